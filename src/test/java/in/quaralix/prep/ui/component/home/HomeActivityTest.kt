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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.about.AboutActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.referral.ReferralActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.Store
import testsupport.HomeTest
import testsupport.layOut
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The home screen as LaunchActivity or login opens it, with a session saved the way login saves
 * it: the home feed comes from the stand-in server, the bottom tabs and drawer follow it, the
 * drawer's items open their screens and logout returns to login with the preferences cleared.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : HomeTest() {

    private val prefs get() = app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
        ?: throw AssertionError("no screen was started")

    @Test
    fun homeFeedFillsTheTabsAndTheDrawer() {
        val activity = openHome()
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
    fun testTabShowsTheCoursesZone() {
        val activity = openHome()
        activity.selectTab(activity.bottombarMap.keys.indexOf("Test"))
        val test = server.store().tests.values.first { it.category == "bank" }.name
        waitFor("the zone's rows", retryErrors = true) {
            testsupport.layOut(activity.window.decorView, 1080, 1920)
            testsupport.texts(activity.fragmentMap["Test"]!!.requireView()).contains(test)
        }
    }

    @Test
    fun drawerItemsOpenTermsPrivacyAndAbout() {
        val activity = openHome()
        tapDrawer(activity, "Terms")
        started(activity).let {
            assertEquals(TermsAndPrivacyActivity::class.java.name, it.component!!.className)
            assertEquals("terms", it.getStringExtra("type"))
        }
        tapDrawer(activity, "Privacy Policy")
        assertEquals("privacy", started(activity).getStringExtra("type"))
        tapDrawer(activity, "About Quaralix")
        assertEquals(AboutActivity::class.java.name, started(activity).component!!.className)
        // The server's referral entry opens the referral screen on the address it names.
        tapDrawer(activity, "Refer and earn")
        started(activity).let {
            assertEquals(ReferralActivity::class.java.name, it.component!!.className)
            assertEquals(StubServer.BASE + "/referral", it.getStringExtra("refurl"))
        }
    }

    /** A pull on the Home tab fetches the home again: a test the server added since shows, and the spinner stops. */
    @Test
    fun pullToRefreshShowsATestAddedOnTheServer() {
        val home = openHome()
        val added = Store.Test().apply { id = "T199"; category = "bank"; name = "Bank Clerk Mock 99" }
        val tests = server.store().tests
        val before = LinkedHashMap(tests)
        tests.clear() // listed first, in the one slot the home row shows
        tests[added.id] = added
        tests.putAll(before)
        val pulled = home.fragmentMap["Home"] as app.home.HomeFragment
        viewsIn<SwipeRefreshLayout>(pulled.requireView()).single().isRefreshing = true
        pulled.onRefresh() // what the layout calls when the list is pulled down
        waitFor("the added test", retryErrors = true) {
            val tab = home.fragmentMap["Home"]!!.requireView()
            val rows = tab.findViewById<RecyclerView>(R.id.rv_parent_home_tab)!!
            rows.scrollToPosition(1)
            layOut(rows, 720, 2400)
            testsupport.texts(rows).contains(added.name) && !viewsIn<SwipeRefreshLayout>(tab).single().isRefreshing
        }
    }

    /** A finger on a Learn icon of the home feed opens the screen its action names. */
    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough to show the Learn row
    fun aTapOnALearnIconOpensItsScreen() {
        val home = openHome()
        waitFor("the Learn icons") {
            viewsIn<ViewPager>(home.window.decorView).any { it.id == R.id.vp_feed_icon_banner && it.childCount > 0 && it.isShown }
        }
        val icons = viewsIn<ViewPager>(home.window.decorView).first { it.id == R.id.vp_feed_icon_banner }
        var view: View = icons.findViewById(R.id.iv_logo_1)!!
        var x = view.width / 2f
        var y = view.height / 2f
        // The logo's middle, in the pager's coordinates.
        while (view !== icons) { x += view.left; y += view.top; view = view.parent as View }
        val t = SystemClock.uptimeMillis()
        icons.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        icons.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
        // A banner-code tile reaches Home's banner handler through the app's event hub.
        waitFor("a screen") { shadowOf(home).peekNextStartedActivity() != null }
        val opened = started(home)
        assertTrue(opened.component!!.className, opened.component!!.className != HomeActivity::class.java.name)
    }

    /** An offer the store holds comes with the home answer and shows as a pop-up. */
    @Test
    fun anOfferInTheStoreShowsAsAPopUp() {
        server.store().popup = mapOf("location" to "center", "image" to StubServer.BASE + "/media/img/banner.png",
            "timeout" to "3600", "category" to "bank", "action" to "", "actionurl" to "", "items" to listOf<Any>())
        buildHome().setup()
        waitFor("the pop-up") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_popup_image) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun logoutAsksThenClearsTheSessionAndOpensLogin() {
        val activity = openHome()
        tapDrawer(activity, "Logout")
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
