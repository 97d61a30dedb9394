/*
 * Sends push extras to LaunchActivity and reads the screen it starts. A logged-in push with both
 * the marker and a web_url opens that page in NormalWebViewActivity. Other payloads follow the
 * normal start route.
 */
package prep

import android.content.Intent
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.slider.SliderActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A tapped push (its extras reach LaunchActivity) opens the screen its payload names. */
@RunWith(RobolectricTestRunner::class)
class PushNavigatorLaunchTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() { server = startServer() }

    /**
     * Stops the server after each test, so each test starts one of its own.
     */
    @After
    fun tearDown() = stopServer(server)

    /**
     * Puts each pair in as a string extra and only creates the activity. It returns the intent
     * Robolectric recorded as started.
     */
    private fun tap(vararg extras: Pair<String, String>): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).create().get()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pushWithMarkerOpensItsPage() {
        logIn(server)
        val url = server.baseUrl() + "/web/page?id=article&nid=1"
        // The push "title" reaches the page as its action_header.
        val next = tap("ob_clevertaps" to "1", "web_url" to url, "title" to "Today's article")
        assertEquals(NormalWebViewActivity::class.java.name, next.component!!.className)
        assertEquals(url, next.getStringExtra("web_url"))
        assertEquals("Today's article", next.getStringExtra("action_header"))
    }

    @Test
    fun pushWithoutMarkerOrSessionTakesTheNormalStart() {
        logIn(server)
        // Logged in, a marker without a URL or a URL without the marker both fall back to home.
        assertEquals(HomeActivity::class.java.name, tap("ob_clevertaps" to "1").component!!.className)
        assertEquals(HomeActivity::class.java.name, tap("web_url" to "https://x.example/").component!!.className)
        // Clearing the preferences drops the logged-in flag, so even a full push payload leads to
        // the slider.
        testsupport.prefs().edit().clear().commit()
        assertEquals(SliderActivity::class.java.name, tap("ob_clevertaps" to "1", "web_url" to "https://x.example/").component!!.className)
    }
}
