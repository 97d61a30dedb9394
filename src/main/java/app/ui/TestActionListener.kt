package app.ui

/**
 * The ViewCallback of screens that list tests (learn, mock and session tabs); onDismiss is called
 * when a test dialog closes without a choice.
 */
interface TestActionListener : ViewCallback {
    fun onDismiss() {}
}
