/*
 * Each test starts the stub server and logs in, then builds one browser activity with the same
 * page in "web_url". After the main looper runs, each test checks that the WebView loaded the URL
 * as ServerRedirect.rewrite maps it. The live-class case also checks the session cookie for the
 * page and the action bar title.
 */
package `in`.quaralix.prep.ui.component.webview

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import `in`.quaralix.prep.data.remote.ServerRedirect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.logIn

/**
 * The in-app browsers: NormalWebViewActivity as a live-class "W" row opens it (the session
 * cookie goes with the page) and WebActivity as a test row opens it.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private lateinit var server: StubServer
    /**
     * Filled by logIn in start; its value is what the uauth cookie must carry.
     */
    private lateinit var token: String
    private val app get() = RuntimeEnvironment.getApplication()
    private val page = "${StubServer.BASE}/web/page?id=test&tid=T101"

    @Before
    fun start() {
        server = startServer()
        token = logIn(server)
    }

    @After
    fun stop() {
        // Runs after every test, so each test gets a server of its own from start.
        stopServer(server)
    }

    @Test
    fun aWebRowOpensThePageWithTheSessionCookie() {
        val intent = Intent(app, NormalWebViewActivity::class.java)
            .putExtra("web_url", page).putExtra("action_header", "Mock 1").putExtra("from_liveclass", true)
        val a = Robolectric.buildActivity(NormalWebViewActivity::class.java, intent).setup().get()
        // Runs the work posted to the main thread, so the page load has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The expected URL is the rewritten one, not the raw page, so the activity must pass the
        // URL through ServerRedirect before loading it.
        assertEquals(ServerRedirect.rewrite(page), shadowOf(a.binding.webView).lastLoadedUrl)
        // The cookie is looked up by the raw page URL, so it has to be set for that page's host.
        assertEquals("uauth=$token", CookieManager.getInstance().getCookie(page))
        assertEquals("Mock 1", a.supportActionBar!!.title.toString())
        assertFalse(a.isFinishing)
    }

    @Test
    fun aTestRowOpensItsPageInWebActivity() {
        val intent = Intent(app, WebActivity::class.java)
            .putExtra("web_url", page).putExtra("action_header", "Mock 1").putExtra("ForceReload", true)
        val a = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is cast to this binding type to reach its webView.
        assertEquals(ServerRedirect.rewrite(page), shadowOf((a.binding as app.ui.binding.ActivityWebviewBinding).webView).lastLoadedUrl)
        assertFalse(a.isFinishing)
    }
}
