/*
 * Checks ReferralActivity against a StubServer. The test saves a session token for a store user in
 * the app preferences along with the logged-in flag, builds the activity with the referral
 * address, and polls until the content layout appears. It then checks the heading, the button
 * label, and that the WebView loaded a URL carrying that user's referral code. Finally it clicks
 * copy and checks that the clipboard and the button label both change.
 */
package `in`.quaralix.prep.ui.component.referral

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ui.AppConstants
import databinding.ActivityReferralBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.startServer
import testsupport.stopServer

/**
 * The refer-and-earn screen opened with the referral address the home feed names ("refurl"): it
 * shows the signed-in learner's code from the stand-in server and copies it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test reads a fresh store.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        stopServer(server)
    }

    @Test
    fun showsTheLearnersReferralCode() {
        val app = RuntimeEnvironment.getApplication()
        val user = server.store().userByEmail("mentor@stub.example")
        // commit writes synchronously, so the flag and token are in place before the activity
        // reads them during setup().
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("IsLoggedIn", true).putString("token", server.store().newSession(user)).commit()
        val intent = Intent(app, ReferralActivity::class.java).putExtra("refurl", StubServer.BASE + "/referral") // the address the home feed sends under "ref"
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        val b = activity.binding as ActivityReferralBinding
        // The loop alternates idling the paused main looper with short real sleeps, so both
        // off-thread work and results posted back to the main thread can progress. It gives up
        // after 20 seconds and leaves the visibility assertion below to report the failure.
        val deadline = System.currentTimeMillis() + 20_000
        while (b.baseLayout.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, b.baseLayout.visibility)
        assertEquals(View.GONE, b.loadingLayout.visibility)
        assertTrue(b.referralHeading.text.toString().startsWith("Invite friends."))
        assertEquals("Copy code", b.copyReferralBtn.text.toString())
        // Only checks that "ref=" plus the code appears somewhere in the last loaded URL, not its
        // position or any other parameters.
        assertTrue(shadowOf(b.referralOwv).lastLoadedUrl.contains("ref=" + user.referralCode))

        // "Copy code" puts the code on the clipboard and says so on the button.
        b.copyReferralBtn.performClick()
        // The framework clipboard service; its primary clip holds what the button copied.
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(user.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", b.copyReferralBtn.text.toString())
    }
}
