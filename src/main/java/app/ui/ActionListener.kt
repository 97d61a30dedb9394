/*
 * Callbacks for an action's run, cancel, close and integer progress.
 */
package app.ui

interface ActionListener {
    fun onAction()

    fun onCancel()

    fun onClose()

    fun onProgress(progressValue: Int)
}
