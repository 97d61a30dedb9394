package `in`.quaralix.prep.data.error

/**
 * One error as shown to the user: its code and the text for it.
 */
class Error(val code: Int, val description: String) {
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message ?: "")

    companion object {
        const val NO_INTERNET_CONNECTION = -1
        const val DEFAULT_ERROR = 400
    }
}
