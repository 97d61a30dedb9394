package testsupport

import android.content.Intent
import android.os.Looper
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A test of Home for the sample learner, whose exam (chosen in the exam picker before) is the
 * bank course. Screens built through [buildHome] are destroyed after the test.
 */
abstract class HomeTest : LoggedInTest() {

    @Before
    fun chooseBankCourse() {
        server.store().userByEmail(MENTOR).course = "bank"
    }

    /** Home as LaunchActivity opens it, not yet created. */
    fun buildHome(): ActivityController<HomeActivity> =
        opened(Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)))

    /** Home opened and shown, once the feed has filled its tabs. */
    fun openHome(): HomeActivity = buildHome().setup().get().also { home ->
        waitFor("the home feed") { LargeDataHandler.getInstance()?.homeModel != null && home.bottombarMap.isNotEmpty() }
    }

    /** A finger tap on the drawer row named [name], as the row's touch listener receives it. */
    fun tapDrawer(home: HomeActivity, name: String) {
        val position = home.menuList.indexOfFirst { it.menuName == name }
        assertTrue("no drawer item $name", position >= 0)
        val rows = home.binding.navRecyler
        rows.scrollToPosition(position)
        layOut(rows, 600, 1600)
        tapRow(rows, position)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
