/*
 * Lets a caller dismiss a dialog or show a titled message.
 */
package app.ui

interface DialogController {

    fun dismiss()

    fun showMessage(title: String, message: String)

}
