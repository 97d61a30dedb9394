/*
 * Shows either a terms page or a privacy policy page in a WebView, picked by the "type" extra of
 * the launching intent: "terms" picks terms, and any other non-null value picks privacy.
 * loadContent sets the heading and starts loading the online page, then installs a WebViewClient.
 * That client shows the progress overlay when a page starts and hides it one second after the page
 * finishes. On a load error it loads the bundled asset copy for the same page type. pageType
 * carries the choice from loadContent to that error callback.
 */
package `in`.quaralix.prep.ui.component.termsandprivacy

import app.activity.FinishClickListener
import app.activity.HideProgressRunnable
import app.activity.HiltBaseActivity
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.click.SwitchClickListener
import databinding.TermsAndPrivacyBinding

class TermsAndPrivacyActivity : HiltBaseActivity<TermsAndPrivacyViewModel, TermsAndPrivacyBinding>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Stays empty until an intent brings a "type" extra; empty or any value other than "terms"
     * makes the error fallback load the privacy asset.
     */
    var pageType: String = ""

    override fun getViewModelClass() = TermsAndPrivacyViewModel::class.java

    override fun inflateBinding(): TermsAndPrivacyBinding {
        return TermsAndPrivacyBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
    }

    override fun loadContent() {
        // Without extras or a "type" string, the heading is not set and no page is requested, but
        // the WebViewClient below is still installed.
        intent?.extras?.let {
            val type = it.getString("type")
            type?.let {
                pageType = type
                if (type == "terms")
                    try {
                        binding.tvHeading.text = "Terms"
                        binding.webView.loadUrl("https://www.prepportal.example/android/terms.php")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.webView.loadUrl("file:///android_asset/ob_terms.html")
                    }
                else
                    try {
                        binding.tvHeading.text = "Privacy Policy"
                        binding.webView.loadUrl("https://www.prepportal.example/android/privacy.php")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.webView.loadUrl("file:///android_asset/ob_privacy.html")
                    }
            }
        }

        // Assigned after loadUrl has been called, so these callbacks see pageType already set by
        // the block above.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                try {
                    val handler = android.os.Handler()
                    // The overlay is hidden by HideProgressRunnable after a 1000 ms delay, so it
                    // stays up for a second after the page reports finished.
                    handler.postDelayed(HideProgressRunnable(this@TermsAndPrivacyActivity), 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                try {
                    binding.rlProgress.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                try {
                    // Fall back to the bundled copy when the online page cannot be loaded
                    if (pageType == "terms")
                        binding.webView.loadUrl("file:///android_asset/ob_terms.html")
                    else
                        binding.webView.loadUrl("file:///android_asset/ob_privacy.html")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setListeners() {
        binding.btnOk.setOnClickListener(FinishClickListener(this))
        binding.ivBack.setOnClickListener(SwitchClickListener(this, 1))
    }
}
