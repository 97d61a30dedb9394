package cacheresults

/** Outcome of a cache call: an error or a value. fold takes the error branch first. */
sealed class Result<out T> {
    class Success<T>(val value: T) : Result<T>()
    class Failure(val error: Exception) : Result<Nothing>()

    fun <R> fold(onError: (Exception) -> R, onSuccess: (T) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onError(error)
    }
}
