package homekit

import android.content.DialogInterface
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Retry of the home error dialog: shows the loader and loads the course again. */
class RetryClickListener(private val activity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.setLoading(true)
        activity.loadCourse(false)
    }
}
