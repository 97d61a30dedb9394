package `in`.quaralix.prep.ui.component.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.about.AboutActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.HomeTest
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
