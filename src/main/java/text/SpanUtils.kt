package text

/**
 * Text joining for the forum's notification rows.
 */
object SpanUtils {
    /** A builder holding first followed by second, for the caller to append to. */
    @JvmStatic
    fun join(first: String, second: String): StringBuilder = StringBuilder(first).append(second)
}
