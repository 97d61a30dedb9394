package app.quiz3

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.callback.Toggle

/** Cancelling the auto-submit dialog (back) finishes the test screen. */
class CustomerButtonOneListener(private val activity: AppCompatActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.finish()
    }
}

/** The auto-submit dialog's button: closes the dialog, then tells the toggle (when given) to go on. */
class ContentButtonsAdapter(private val dialogUtils: DialogUtils, private val toggle: Toggle?) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialogUtils.dialog?.dismiss()
        toggle?.setActive(true)
    }
}

/** Receives the choice made in DialogUtils.showConfirmDialog. */
interface ButtonAdapter {
    fun onPositiveClick()
    fun onNegativeClick()
}

/** Positive button of the confirm dialog. */
class CustomerButtonTwoListener(private val adapter: ButtonAdapter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        adapter.onPositiveClick()
    }
}

/** Negative button of the confirm dialog. */
class SubscribeButtonOneListener(private val adapter: ButtonAdapter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        adapter.onNegativeClick()
    }
}
