/*
 * Single-method callback that delivers one result of any type, possibly null.
 */
package app.callbacks2

fun interface ResultListener {
    fun onResult(data: Any?)
}
