package dialogs

import android.app.Dialog
import android.view.View

/** OK of the speed dialog: applies the chosen speed when it differs from the starting one. */
class SpeedOkListener(
    private val selectedIndex: IntArray,
    private val currentIndex: Int,
    private val dialog: Dialog,
    private val listener: SpeedSelectionListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (selectedIndex[0] != currentIndex) {
            listener.onSpeedSelected(selectedIndex[0])
        }
        dialog.dismiss()
    }
}
