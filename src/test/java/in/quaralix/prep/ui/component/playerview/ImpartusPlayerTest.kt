/*
 * Starts ImpartusWebViewActivity with a player request address and checks two things. First, the
 * WebView ends on the page address the server answers with, not on the address it was given.
 * Second, the WebChromeClient decides microphone requests by each request's origin.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The lecture player (ImpartusWebViewActivity) as a live-class session row ("I") opens it: it asks
 * the server for the player page, loads it, and lets only that page use the microphone.
 */
@RunWith(RobolectricTestRunner::class)
class ImpartusPlayerTest : LoggedInTest() {

    /**
     * A PermissionRequest that records the client's decision in answer. It asks for audio capture
     * and reports the origin it was built with.
     */
    private class Request(private val from: String) : PermissionRequest() {
        var answer = "none"
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<out String>?) { answer = "granted" }
        override fun deny() { answer = "denied" }
    }

    @Test
    fun thePlayerPageLoadsAndOnlyItMayUseTheMicrophone() {
        // RECORD_AUDIO is granted to the app first, so a denial can only come from the origin
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val a = Robolectric.buildActivity(ImpartusWebViewActivity::class.java, Intent(app, ImpartusWebViewActivity::class.java)
            .putExtra("web_url", "${StubServer.BASE}/video/impartus?id=1").putExtra("action_header", "Lecture")
            .putExtra("useragent", "stub")).setup().get()
        val web = viewsIn<WebView>(a.window.decorView).first()
        // The page address comes back from the server asynchronously; lastLoadedUrl stays null
        // until the WebView is told to load.
        waitFor("the player page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("${StubServer.BASE}/web/page?id=video", shadowOf(web).lastLoadedUrl)

        val chrome = shadowOf(web).webChromeClient!!
        val foreign = Request("https://elsewhere.example")
        chrome.onPermissionRequest(foreign)
        // A request from StubServer.BASE has the player page's origin and must be granted; the
        // other host must be denied.
        val player = Request(StubServer.BASE)
        chrome.onPermissionRequest(player)
        assertEquals("denied", foreign.answer)
        assertEquals("granted", player.answer)
    }
}
