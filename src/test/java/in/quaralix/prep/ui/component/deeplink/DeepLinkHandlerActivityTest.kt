/*
 * Opens DeepLinkHandlerActivity with ACTION_VIEW intents built from link strings, and asserts
 * which activity it starts next and with which extras. Each test gets a fresh StubServer from
 * startServer, which is stopped afterwards. logIn sets up the session that the handler checks;
 * clearing IsLoggedIn sends the link to login instead. Campaign (adl) links go through the server,
 * so adl waits for the started intent, while the other links are read right after setup.
 */
package `in`.quaralix.prep.ui.component.deeplink

import android.content.Intent
import android.net.Uri
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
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
import testsupport.logIn
import testsupport.prefs
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor

/** A link opened from outside the app lands on the screen it names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerActivityTest {

    /**
     * Replaced before each test and stopped after it, so no server state carries between tests.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() { server = startServer() }

    @After
    fun tearDown() = stopServer(server)

    private fun open(link: String): DeepLinkHandlerActivity {
        val app = RuntimeEnvironment.getApplication()
        // setClass aims the view intent at the handler directly, so no intent-filter resolution is
        // involved.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkHandlerActivity::class.java)
        // setup() runs create through resume, so a handler that routes in any of those callbacks
        // has started its next screen when this returns.
        return Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, intent).setup().get()
    }

    /** Opens a campaign link and returns the screen the server's answer leads to. */
    private fun adl(link: String): Intent {
        val activity = open(link)
        var next: Intent? = null
        // next is assigned inside the condition because nextStartedActivity consumes the intent;
        // reading it again after the wait would give null.
        waitFor("the screen the server's answer names") { next = shadowOf(activity).nextStartedActivity; next != null }
        // Besides starting the next screen, the handler must finish itself.
        assertTrue(activity.isFinishing)
        return next!!
    }

    @Test
    fun adlLinkAsksTheServerAndOpensThePageItHoldsForTheLink() {
        logIn(server)
        // getValue throws if the store holds no entry "7", so missing data fails here rather than
        // in the assertions.
        val held = server.store().campaignLinks.getValue("7")
        val next = adl("https://www.prephub.example/adl?id=7")
        assertEquals(NormalWebViewActivity::class.java.name, next.component!!.className)
        // The held url and title come through as the web view's address and header extras.
        assertEquals(held.url, next.getStringExtra("web_url"))
        assertEquals(held.title, next.getStringExtra("action_header"))
        // A link the server does not hold names no page: home opens.
        assertEquals(HomeActivity::class.java.name, adl("https://www.prephub.example/adl?id=404").component!!.className)
    }

    @Test
    fun homeMockAndOtherLinksWhenLoggedIn() {
        logIn(server)
        // Home, mock and site links route without a server round trip, so the started intent is
        // read with no wait.
        assertEquals(HomeActivity::class.java.name, shadowOf(open("prephub://home/home")).nextStartedActivity.component!!.className)
        val mock = shadowOf(open("prephub://test?p=tests.example/paper&c=42&n=en")).nextStartedActivity
        assertEquals(MockFrameActivity::class.java.name, mock.component!!.className)
        assertEquals("https://tests.example/paper?e=42", mock.getStringExtra("mock_test_url"))
        assertEquals("en", mock.getStringExtra("com.title.bundle.language"))
        // A site link that is neither adl nor the app scheme opens in the web view with its
        // address unchanged.
        val web = shadowOf(open("https://www.prephub.example/blog/1")).nextStartedActivity
        assertEquals(NormalWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.prephub.example/blog/1", web.getStringExtra("web_url"))
    }

    @Test
    fun anyLinkOpensLoginWhenLoggedOut() {
        // Only the flag is cleared; the server runs, but no session is set up.
        prefs().edit().putBoolean("IsLoggedIn", false).commit()
        assertEquals(LoginActivity::class.java.name, shadowOf(open("prephub://home/home")).nextStartedActivity.component!!.className)
    }
}
