package clicks

import android.view.View
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Try-again layer of the home screen: hides itself and loads the course again. */
class TryAgainClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.internetLayout.tryAgainLayer.visibility = View.GONE
        activity.loadCourse(false)
    }
}
