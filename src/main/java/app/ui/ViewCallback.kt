/*
 * Callbacks for a view's toggle, reset, selection, result and refresh; the nested ExtendedCallback
 * adds visibility and state changes, each with an animation flag.
 */
package app.ui

interface ViewCallback {

    fun onToggle(isShowing: Boolean)
    fun onReset()

    interface ExtendedCallback : ViewCallback {
        fun onVisibilityChanged(isShowing: Boolean, isAnimated: Boolean)
        fun onStateChanged(state: Boolean, isAnimated: Boolean)
    }

    fun onSelect(position: Int)
    fun onResult(isSuccess: Boolean, message: String?)
    fun onRefresh()
}
