package `in`.quaralix.prep.ui.component.implicitintent

import android.content.Intent
import `in`.quaralix.prep.ui.component.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.logIn
import testsupport.startServer
import testsupport.stopServer

/** A notification's link opens once; coming back lands on Home instead of opening it again. */
@RunWith(RobolectricTestRunner::class)
class ImplicitIntentHandlerActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() { server = startServer(); logIn(server) }

    @After
    fun tearDown() = stopServer(server)

    @Test
    fun pushLinkOpensOnceThenHome() {
        val app = RuntimeEnvironment.getApplication()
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
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ImplicitIntentHandlerActivity::class.java,
            Intent(app, ImplicitIntentHandlerActivity::class.java).putExtra("other", "x")).setup()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.get().onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
