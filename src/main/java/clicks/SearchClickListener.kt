package clicks

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.search.SearchActivity

/** Home toolbar search icon: opens the keyword search. */
class SearchClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, SearchActivity::class.java))
    }
}
