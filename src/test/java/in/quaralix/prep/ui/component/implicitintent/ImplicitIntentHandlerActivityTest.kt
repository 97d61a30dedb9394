package `in`.quaralix.prep.ui.component.implicitintent

import android.content.Context
import android.content.Intent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import `in`.quaralix.prep.onesignal.OneSignalNotificationExtender
import `in`.quaralix.prep.ui.component.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest

/**
 * A tapped notification's link reaches this screen, which opens it once; coming back lands on Home
 * instead of opening it again.
 */
@RunWith(RobolectricTestRunner::class)
class ImplicitIntentHandlerActivityTest : LoggedInTest() {

    /** A static field of OneSignal's own, where it keeps what it calls. */
    private fun oneSignal(name: String): Any? = OneSignal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    @Test
    fun theStartedPushSdkHandsATappedLinkHere() {
        // App started OneSignal with its context; OneSignal's start reads the manifest's extension.
        assertEquals(app, oneSignal("appContext"))
        OSNotificationController::class.java.getDeclaredMethod("setupNotificationServiceExtension", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        assertTrue(oneSignal("remoteNotificationReceivedHandler") is OneSignalNotificationExtender)
        // A push with a launch URL, tapped: OneSignal calls the opened handler App set.
        val link = server.baseUrl() + "/web/page?id=article&nid=1"
        val payload = JSONObject().put("alert", "Today's article").put("custom", JSONObject().put("i", "n1").put("u", link).toString())
        val push = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }.newInstance(payload)
        (oneSignal("notificationOpenedHandler") as OneSignal.OSNotificationOpenedHandler).notificationOpened(OSNotificationOpenedResult(push, null))
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(ImplicitIntentHandlerActivity::class.java.name, tapped.component!!.className)
        assertEquals(link, tapped.getStringExtra("com.url.one_signal"))
    }

    @Test
    fun pushLinkOpensOnceThenHome() {
        val link = server.baseUrl() + "/web/page?id=article&nid=1"
        val intent = Intent(app, ImplicitIntentHandlerActivity::class.java).putExtra("com.url.one_signal", link)
        val controller = Robolectric.buildActivity(ImplicitIntentHandlerActivity::class.java, intent).setup()
        val shadow = shadowOf(controller.get())
        val opened = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        // Back from the link's screen: Home opens and this screen closes.
        controller.pause().resume()
        assertEquals(HomeActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun withoutALinkNothingOpensUntilBack() {
        val controller = Robolectric.buildActivity(ImplicitIntentHandlerActivity::class.java,
            Intent(app, ImplicitIntentHandlerActivity::class.java).putExtra("other", "x")).setup()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.get().onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
