package clicks

import android.view.View
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Close button of the in-app update banner. */
class CancelButtonClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.internetLayout.updateLayerRel.visibility = View.GONE
    }
}
