/*
 * Declares a callback that receives a new width and height.
 */
package app.callback2

interface SizeChangeListener {
    fun onSizeChanged(width: Int, height: Int)
}
