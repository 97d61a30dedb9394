package `in`.quaralix.prep.ui.component.home

import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import com.google.android.gms.location.LocationResult
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.inappupdatemanager.QuaralixUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import `in`.quaralix.prep.ui.component.appupdate.UpdateActivity
import testsupport.HomeTest
import testsupport.MENTOR
import testsupport.prefs
import testsupport.texts
import testsupport.waitFor

/**
 * The home screen's shell jobs for a logged-in user: sharing the app from the drawer, reporting the
 * device's location to the server, and the in-app update prompt through to the downloaded update.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest : HomeTest() {

    @After
    fun tearDown() {
        QuaralixUpdateManager.instance = null
    }

    @Test
    fun shareAppInTheDrawerOffersTheAppLinkToOtherApps() {
        val home = openHome()
        assertTrue("the drawer lists Share App", home.menuList.indexOfFirst { it.menuName == "Share App" } > 0)
        tapDrawer(home, "Share App")

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id="))
    }

    /** Play services deliver a fix to the screen's location callback once it is connected with the permission. */
    @Test
    fun aLocationFixIsSentOnceAndTheAnswerStopsReporting() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        val first = buildHome()
        val home = first.setup().get()
        waitFor("the home feed") { LargeDataHandler.getInstance()?.homeModel != null && home.bottombarMap.isNotEmpty() }
        home.onConnected(null)
        assertTrue("updates requested", home.fusedLocationClient != null)

        // A fix at 0.0 is no position and is not sent.
        home.locationCallback!!.onLocationResult(LocationResult.create(listOf(Location("fused"))))
        val fix = Location("fused").apply { latitude = 19.076; longitude = 72.8777 }
        home.locationCallback!!.onLocationResult(LocationResult.create(listOf(fix)))
        waitFor("the server's answer") { prefs().getString("location", "") == "1" }
        val sent = server.store().userByEmail(MENTOR).location
        assertTrue(sent, sent.contains("\"latitude\":\"19.076\"") && sent.contains("\"longitude\":\"72.8777\""))

        // The stored answer keeps the next home from building a location client at all.
        first.pause().stop().destroy()
        val next = buildHome().setup().get()
        assertNull(next.locationApiClient)
    }

    @Test
    fun withoutThePermissionNoUpdatesAreRequested() {
        val home = buildHome().setup().get()
        home.onConnected(null)
        assertNull(home.fusedLocationClient)
    }

    /**
     * The server flags a newer release; Play's update manager (a fake here) finds it, home shows its
     * update prompt, and the prompt's button runs the flexible update until the downloaded update
     * asks for a restart.
     */
    @Test
    fun newerReleaseIsOfferedDownloadedAndInstalled() {
        server.store().latestAppVersion = "7.1.0.0"
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(171) }
        val c = buildHome().create()
        val home = c.get()
        QuaralixUpdateManager.instance = QuaralixUpdateManager(home, home).apply {
            appUpdateManager = play
            appUpdateInfoTask = play.appUpdateInfo
        }
        c.start().postCreate(null).resume().visible()
        val content = home.binding.internetLayout
        waitFor("the update prompt") { content.updateLayerRel.visibility == View.VISIBLE }

        content.updateBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, content.updateLayerRel.visibility)
        assertTrue(play.isConfirmationDialogVisible)
        assertEquals(0, play.typeForUpdateInProgress) // flexible: the user keeps using the app

        play.userAcceptsUpdate()
        play.downloadStarts()
        play.setTotalBytesToDownload(2048)
        play.setBytesDownloaded(1024)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, content.downloadProgressLayout.visibility)
        assertTrue(content.downloadProgressText.text.endsWith(" Downloaded"))

        play.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(home.window.decorView).contains("An update has just been downloaded."))
        assertFalse(play.isInstallSplashScreenVisible)
        viewsIn(home).first { it.text.toString().equals("RESTART", ignoreCase = true) }.performClick()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    @Test
    fun noPromptWhileTheServerKnowsNoNewerRelease() {
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(171) }
        val c = buildHome().create()
        QuaralixUpdateManager.instance = QuaralixUpdateManager(c.get(), c.get()).apply {
            appUpdateManager = play
            appUpdateInfoTask = play.appUpdateInfo
        }
        c.start().postCreate(null).resume().visible()
        waitFor("the home feed") { LargeDataHandler.getInstance()?.homeModel != null && c.get().bottombarMap.isNotEmpty() }
        assertEquals(View.GONE, c.get().binding.internetLayout.updateLayerRel.visibility)
        // Nor does the server's update check ask for one.
        waitFor("the update check") { server.store().userByEmail(MENTOR).forceUpdateChecks > 0 }
        testsupport.settle()
        assertEquals(listOf<String>(), ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView).toString() })
    }

    /** A release older than the oldest one the server supports leaves home for the update screen. */
    @Test
    fun aReleaseTooOldForTheServerGoesToTheUpdateScreen() {
        server.store().minAppVersion = "7.1.0.0"
        val home = buildHome().setup().get()
        waitFor("the update screen") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(UpdateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    /** Until the server's updateBy day such a release is told the days left and may continue at home. */
    @Test
    fun anUpdateDueInSomeDaysIsAWarningWithContinue() {
        val (home, dialog) = updateWarningInThreeDays()
        assertEquals("You needs to upgrade app in 3 days", shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).apply { assertEquals("Continue", text) }.performClick()
        testsupport.settle()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(home.isFinishing)
    }

    /** Upgrade in that warning on a device with no app-store client closes it and leaves home running. */
    @Test
    fun upgradeWithoutAnAppStoreClosesTheWarning() {
        val (home, dialog) = updateWarningInThreeDays()
        // Nothing here handles market: links, so starting one throws as on a phone without a store.
        shadowOf(app).checkActivities(true)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply { assertEquals("Upgrade", text) }.performClick()
        testsupport.settle()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
    }

    private fun updateWarningInThreeDays(): Pair<HomeActivity, AlertDialog> {
        server.store().minAppVersion = "7.1.0.0"
        server.store().updateBy = server.store().today.plusDays(3).toString()
        val home = buildHome().setup().get()
        waitFor("the home feed") { LargeDataHandler.getInstance()?.homeModel != null && home.bottombarMap.isNotEmpty() }
        waitFor("the update warning") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        return home to dialog
    }

    private fun viewsIn(home: HomeActivity) = testsupport.viewsIn<android.widget.TextView>(home.window.decorView)
}
