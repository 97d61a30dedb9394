/*
 * Opens TermsAndPrivacyActivity with a type extra and checks the heading text and the URL its
 * WebView loaded, read through the WebView shadow. The OK button finishing the activity is checked
 * on the terms page. A second test calls the activity's WebViewClient with a load error for a
 * hand-built request and checks that the WebView then loads a page from the app's assets.
 */
package `in`.quaralix.prep.ui.component.termsandprivacy

import android.content.Intent
import android.os.Looper
import databinding.TermsAndPrivacyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The terms and privacy pages as the home drawer and the sign-in links open them ("type" extra):
 * the page is loaded from the web, a failed load falls back to the bundled copy, OK closes.
 */
@RunWith(RobolectricTestRunner::class)
class TermsAndPrivacyActivityTest {

    /**
     * setup() runs the activity through create and resume, so the load it requests is already
     * recorded by the shadow when the caller reads lastLoadedUrl.
     */
    private fun open(type: String): TermsAndPrivacyActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(TermsAndPrivacyActivity::class.java,
            Intent(app, TermsAndPrivacyActivity::class.java).putExtra("type", type)).setup().get()
    }

    private fun binding(a: TermsAndPrivacyActivity) = a.binding as TermsAndPrivacyBinding

    @Test
    fun termsAndPrivacyLoadTheirPagesAndOkCloses() {
        val terms = open("terms")
        assertEquals("Terms", binding(terms).tvHeading.text.toString())
        assertEquals("https://www.prepportal.example/android/terms.php", shadowOf(binding(terms).webView).lastLoadedUrl)
        binding(terms).btnOk.performClick()
        assertTrue(terms.isFinishing)

        val privacy = open("privacy")
        assertEquals("Privacy Policy", binding(privacy).tvHeading.text.toString())
        assertEquals("https://www.prepportal.example/android/privacy.php", shadowOf(binding(privacy).webView).lastLoadedUrl)
    }

    @Test
    fun aFailedLoadShowsTheBundledCopy() {
        val terms = open("terms")
        val web = binding(terms).webView
        // A minimal WebResourceRequest in which only getUrl carries a real value; the other
        // members return fixed defaults, including false for main frame.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://www.prepportal.example/android/terms.php")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the client the activity installed directly, passing null as the error, so the
        // handler runs without any error code or description.
        shadowOf(web).webViewClient.onReceivedError(web, request, null)
        // Idled so a load the handler posts to the main looper has happened before lastLoadedUrl
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("file:///android_asset/ob_terms.html", shadowOf(web).lastLoadedUrl)
    }
}
