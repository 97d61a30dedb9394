package `in`.quaralix.prep.ui.component.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppConstants
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.remote.ServerRedirect
import `in`.quaralix.prep.ui.component.about.AboutActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The home screen as LaunchActivity or login opens it, with a session saved the way login saves
 * it: the home feed comes from the stand-in server, the bottom tabs and drawer follow it, the
 * drawer's items open their screens and logout returns to login with the preferences cleared.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
        val user = server.store().userByEmail("mentor@stub.example")
        user.course = "bank" // chosen in the exam picker before (CategoryActivityTest covers the first time)
        prefs.edit().putBoolean("IsLoggedIn", true).putString("token", server.store().newSession(user))
            .putString("email", user.email).commit()
    }

    /** Screens opened by a test; destroyed after it, so their collectors of the app's event hub end with it. */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        System.clearProperty(ServerRedirect.PROPERTY)
        LargeDataHandler.getInstance()?.clearInstance()
        server.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Opens home the way LaunchActivity does and waits for the feed's tabs. */
    private fun home(): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        opened.add(controller)
        val activity = controller.setup().get()
        waitFor("the home feed") { activity.bottombarMap.isNotEmpty() && LargeDataHandler.getInstance()?.homeModel != null }
        return activity
    }

    /** A finger tap on the drawer row named [name], as the row's touch listener receives it. */
    private fun tapMenu(activity: HomeActivity, name: String) {
        val position = activity.menuList.indexOfFirst { it.menuName == name }
        assertTrue("no drawer item $name", position >= 0)
        val rv = activity.binding.navRecyler
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 600, 1200)
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
        ?: throw AssertionError("no screen was started")

    @Test
    fun homeFeedFillsTheTabsAndTheDrawer() {
        val activity = home()
        assertTrue(activity.bottombarMap.keys.containsAll(listOf("Home", "Test", "Edge")))
        assertEquals(View.VISIBLE, activity.binding.tabLayer.visibility)
        // The server's drawer items come after the header, before the built-in ones.
        assertEquals(listOf("Header", "Refer and earn", "Terms of use"), activity.menuList.take(3).map { it.menuName })
        assertEquals("Logout", activity.menuList.last().menuName)
        // The Home tab lists the feed's rows: the course's mock tests under their heading.
        val rows = activity.fragmentMap["Home"]!!.requireView().findViewById<RecyclerView>(R.id.rv_parent_home_tab)!!
        val test = server.store().tests.values.first { it.category == "bank" }.name
        rows.scrollToPosition(1) // past the banners, as the user scrolls on the small test screen
        waitFor("the home rows") { testsupport.texts(rows).containsAll(listOf("Mock Tests", test)) }
    }

    @Test
    fun drawerItemsOpenTermsPrivacyAndAbout() {
        val activity = home()
        tapMenu(activity, "Terms")
        started(activity).let {
            assertEquals(TermsAndPrivacyActivity::class.java.name, it.component!!.className)
            assertEquals("terms", it.getStringExtra("type"))
        }
        tapMenu(activity, "Privacy Policy")
        assertEquals("privacy", started(activity).getStringExtra("type"))
        tapMenu(activity, "About Quaralix")
        assertEquals(AboutActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun logoutAsksThenClearsTheSessionAndOpensLogin() {
        val activity = home()
        tapMenu(activity, "Logout")
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, started(activity).component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.getBoolean("IsLoggedIn", false))
        assertFalse(prefs.contains("token"))
    }
}
