package `in`.quaralix.prep.data.dto.test

/**
 * One section of a test: its name (a key of TestResponseModel.sections) and the index of its first
 * question in the flat question list built by TestDataManipulation.
 */
class SectionKeyValue(var key: String, var position: Int)
