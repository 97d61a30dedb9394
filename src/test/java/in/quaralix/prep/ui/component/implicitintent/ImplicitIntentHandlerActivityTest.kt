package `in`.quaralix.prep.ui.component.implicitintent

import android.content.Intent
import `in`.quaralix.prep.ui.component.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest

/** A notification's link opens once; coming back lands on Home instead of opening it again. */
@RunWith(RobolectricTestRunner::class)
class ImplicitIntentHandlerActivityTest : LoggedInTest() {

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
