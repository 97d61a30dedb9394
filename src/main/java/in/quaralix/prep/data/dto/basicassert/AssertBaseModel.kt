package `in`.quaralix.prep.data.dto.basicassert

/**
 * The entries of a word-list asset, read with Gson. Each entry is a list of strings (the word
 * first, then its URL-encoded HTML texts) or a single URL-encoded HTML string.
 */
class AssertBaseModel : ArrayList<Any>()
