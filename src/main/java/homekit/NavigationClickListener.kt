/*
 * Opens the home drawer from a toolbar tap.
 */
package homekit

import android.view.View
import androidx.core.view.GravityCompat
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Toolbar menu icon: opens the drawer. */
class NavigationClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // START follows layout direction, so in RTL the drawer opens from the right.
        activity.binding.drawer.openDrawer(GravityCompat.START)
    }
}
