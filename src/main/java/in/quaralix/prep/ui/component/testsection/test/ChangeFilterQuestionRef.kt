/*
 * Jumps the test's question pager to position po, closing the right-hand drawer first if it is
 * open; any exception is swallowed, so a failed jump leaves the screen unchanged.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import android.view.Gravity
import app.ui.binding.DrawerMainBinding

class ChangeFilterQuestionRef(val q: TestModuleActivity) : Function1<Int, Unit> {

    override operator fun invoke(po: Int) {
        try {
            val binding = q.binding as DrawerMainBinding
            val drawer = binding.drawerLayout
            if (drawer.isDrawerOpen(Gravity.RIGHT)) {
                drawer.closeDrawer(Gravity.RIGHT)
            }

            val pager= binding.loopPager
            // Clears the pager's onInterceptToucheDisable flag before the jump is made.
            pager.onInterceptToucheDisable=false
            pager.setCurrentItem(po, false, false, 0)

        }catch (e:Exception){

        }
    }
}
