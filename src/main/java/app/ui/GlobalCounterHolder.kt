/*
 * Process-wide count of snackbars from showSnackbar currently on screen.
 */
package app.ui

object GlobalCounterHolder {
    val GLOBAL_COUNTER = AtomicCounter("GLOBAL")
}
