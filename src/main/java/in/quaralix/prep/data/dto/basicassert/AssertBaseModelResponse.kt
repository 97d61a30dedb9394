/*
 * Wraps one AssertBaseModel value as a single-field response holder.
 */
package `in`.quaralix.prep.data.dto.basicassert

data class AssertBaseModelResponse (val assertBaseModel: AssertBaseModel)
