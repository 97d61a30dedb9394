package result

/** Outcome of a call: Failure carries the error, Success the value; nothing is thrown. */
sealed class Result<out E, out T> {
    class Success<out T>(val value: T) : Result<Nothing, T>()
    class Failure<out E>(val error: E) : Result<E, Nothing>()
}
