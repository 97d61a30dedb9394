package `in`.quaralix.prep.data.dto.basicassert

/**
 * The entries of a word-list or tips asset, read with Gson. Each entry is a list of strings (the
 * word or tip title first, then its URL-encoded HTML texts).
 */
class AssertBaseModel : ArrayList<Any>()
