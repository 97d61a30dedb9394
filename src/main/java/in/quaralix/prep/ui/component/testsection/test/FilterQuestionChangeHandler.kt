/*
 * Reacts to a question index picked from the filter. If LargeDataHandler holds questions for the
 * mode given by the intent's test flag, the pager jumps to that index without animation and the
 * open right-hand drawer closes. Otherwise the activity finishes.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import app.ui.AppConstants
import app.ui.binding.DrawerMainBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

    class FilterQuestionChangeHandler(private val q: TestModuleActivity) : (Int) -> Unit {
        override fun invoke(integer: Int) {
            if (LargeDataHandler.getInstance()
                !!.getCount(q.intent.extras!!.getBoolean(AppConstants.isTestKey)) > 0) {
                // -1 means there is no target question: the pager stays where it is, but the
                // drawer still closes.
                if (integer != -1) {
                    (q.binding as DrawerMainBinding).loopPager.setCurrentItem(integer, false)
                }
                // 5 is the right-hand drawer gravity
                if ((q.binding as DrawerMainBinding).drawerLayout.isDrawerOpen(5)) (q.binding as DrawerMainBinding).drawerLayout
                    .closeDrawer(5)
            } else q.finish()
        }
    }
