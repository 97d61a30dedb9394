/*
 * Builds the app's alert dialogs and picks a day or night style from a nightmode flag in shared
 * preferences. One instance is kept in the companion. showAutoSubmitDialog stores its dialog in
 * the dialog field, while showConfirmDialog keeps its dialog local, so the field tracks only the
 * last summary dialog.
 */
package app.quiz3

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import `in`.quaralix.regulatory.R
import app.callback.Toggle

class DialogUtils {

    var dialog: AlertDialog? = null

    companion object {
        @JvmField
        var instance: DialogUtils? = null

        /**
         * Synchronized so that concurrent first calls create a single instance; the public
         * instance field can still be replaced directly.
         */
        @Synchronized
        fun getInstance(): DialogUtils {
            if (instance == null) {
                instance = DialogUtils()
            }
            return instance as DialogUtils
        }
    }

    /**
     * Shows a summary dialog with the message. With no toggle the button reads Ok. With a toggle
     * it reads View solutions, touches outside no longer dismiss the dialog, and a cancel goes to
     * CustomerButtonOneListener. In both cases ContentButtonsAdapter handles the button, built
     * with this instance and the toggle.
     */
    fun showAutoSubmitDialog(activity: AppCompatActivity, message: String, toggle: Toggle?) {
        val dialogView = activity.layoutInflater.inflate(R.layout.auto_submit_dialog, null)
        val sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()

        val builder = if (!sharedPreferences.getBoolean("nightmode", false)) {
            AlertDialog.Builder(activity, R.style.MyDialogStyle)
        } else {
            AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode)
        }

        dialog = builder.create()
        val button = dialogView.findViewById<Button>(R.id.auto_submit_test)!!
        val textView = dialogView.findViewById<TextView>(R.id.txt_msg)!!
        val textView2 = dialogView.findViewById<TextView>(R.id.t1)!!

        val currentDialog = dialog
        currentDialog?.setView(dialogView)
        currentDialog?.show()

        if (toggle == null) {
            button.text = "Ok"
        } else {
            button.text = "View solutions"
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setOnCancelListener(CustomerButtonOneListener(activity))
        }

        textView.text = "Summary"
        textView2.text = message
        button.setOnClickListener(ContentButtonsAdapter(this, toggle))
    }

    fun showConfirmDialog(activity: AppCompatActivity, adapter: ButtonAdapter, title: String, message: String, positiveText: String, negativeText: String) {
        val sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()

        val builder = if (!sharedPreferences.getBoolean("nightmode", false)) {
            AlertDialog.Builder(activity, R.style.MyDialogStyle)
        } else {
            AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode)
        }

        // Not cancelable, so the dialog closes only through its positive or negative button, and
        // each button hands off to a listener built on the adapter.
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, CustomerButtonTwoListener(adapter))
        builder.setNegativeButton(negativeText, SubscribeButtonOneListener(adapter))

        val dialog = builder.create()
        dialog.show()
    }
}
