package `in`.quaralix.prep.ui.component.home

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.MENTOR
import testsupport.logIn
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor

/** Home asks for notifications through its banner when the permission is not given yet. */
@RunWith(RobolectricTestRunner::class)
class NotificationBannerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        server.store().userByEmail(MENTOR).course = "bank"
        logIn(server)
    }

    @After
    fun tearDown() = stopServer(server, clearData = true)

    @Test
    fun bannerAsksForThePermissionAndHides() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        waitFor("the home feed") { `in`.quaralix.prep.data.manipulation.LargeDataHandler.getInstance()?.homeModel != null && home.bottombarMap.isNotEmpty() }
        assertEquals(View.VISIBLE, home.binding.notificationAlertLayer.visibility)
        home.binding.notificationAlertLayer.performClick()
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        assertEquals(home.notificationPermissionRequestCode, asked.requestCode)
        assertEquals(View.GONE, home.binding.notificationAlertLayer.visibility)
        // Shown once; the next feed within three days keeps it hidden.
        home.handleHomeModel(`in`.quaralix.prep.data.manipulation.LargeDataHandler.getInstance()!!.homeModel!!)
        assertEquals(View.GONE, home.binding.notificationAlertLayer.visibility)
    }
}
