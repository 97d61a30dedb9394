/*
 * Wraps a value that take hands out once, then returns null.
 */
package app.ui

open class SingleUseEvent<T>(val value: T) {

    var consumed = false

    fun take(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }
}
