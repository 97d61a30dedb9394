package app.payment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import app.analytics2.AnalyticsTracker
import app.ui.AppHelper
import app.ui.FileDownloader
import app.ui.SingleUseEvent
import app.ui.binding.WebViewBinding2
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.error.Error
import `in`.quaralix.prep.ui.component.testupgrade.UpgradeViewModel
import `in`.quaralix.regulatory.R
import java.net.URISyntaxException
import java.util.regex.Pattern

@AndroidEntryPoint
class PlanPaymentFragment : BaseFragment<WebViewBinding2, UpgradeViewModel>() {
    /**
     * Null until the first document link is followed, then replaced by a new FileDownloader on
     * each such link.
     */
    var paymentHelper: FileDownloader? = null
    /**
     * BaseFragment is told to use UpgradeViewModel, which the casts in the offline branch of
     * loadPaymentPage depend on.
     */
    override fun getViewModelClass(): Class<UpgradeViewModel> {
        return UpgradeViewModel::class.java
    }

    /**
     * Binds fragment_plan by hand: the root must be a RelativeLayout, and both pb_plan and wv_plan
     * must be found under it, or an exception names the missing one.
     */
    override fun createBinding(): WebViewBinding2 {
        val view = layoutInflater.inflate(R.layout.fragment_plan, null, false)
        // id is reassigned before each lookup, so the exception message names whichever view was
        // missing first.
        var id = R.id.pb_plan
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
        if (progressBar != null) {
            val rootView = view as RelativeLayout
            id = R.id.wv_plan
            val webView = ViewBindings.findChildViewById<WebView>(view, id)
            if (webView != null) {
                // The root RelativeLayout fills two of the binding's slots, the first and the
                // third.
                return WebViewBinding2(rootView, progressBar, rootView, webView)
            }
        }
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }


    override fun loadPaymentPage() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and that case takes the error
        // branch below.
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            binding.webView.setWebViewClient(object : WebViewClient() {
                // The isAdded check keeps a page that finishes after the fragment is detached from
                // touching the binding.
                public override fun onPageFinished(view: WebView?, url: String?) {
                    if (this@PlanPaymentFragment.isAdded) {
                        binding.progressBar.setVisibility(View.GONE)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    try {
                        if (url != null && url.contains("payumoney")) {
                            val map: MutableMap<String, Any> = LinkedHashMap()
                            val args: Bundle? = getArguments()
                            if (args != null) {
                                val name: String? = args.getString("planName")
                                if (name != null) {
                                    map.put("pname", name)
                                }
                            }
                            map.put("payu", url)
                        }
                        if (url != null && url.contains("completed")) {
                            val map: MutableMap<String, Any> = LinkedHashMap()
                            val args: Bundle? = getArguments()
                            if (args != null) {
                                val name: String? = args.getString("planName")
                                if (name != null) {
                                    map.put("pname", name)
                                }
                            }
                            map.put("test", "completed")
                        } else if (url != null && url.contains("pending")) {
                            val map: MutableMap<String, Any> = LinkedHashMap()
                            val args: Bundle? = getArguments()
                            if (args != null) {
                                val name: String? = args.getString("planName")
                                if (name != null) {
                                    map.put("pname", name)
                                }
                            }
                            map.put("test", "pending")
                        } else if (url != null && url.contains("cancelled")) {
                            val params: MutableMap<String, Any> = LinkedHashMap()
                            val args: Bundle? = getArguments()
                            if (args != null) {
                                val planName: String? = args.getString("planName")
                                if (planName != null) {
                                    params.put("pname", planName)
                                }
                            }
                            params.put("test", "cancelled")
                        }
                    } catch (e: Exception) {
                        val err: Exception = e
                        err.printStackTrace()
                    }


                    // intent:// links open a matching app, otherwise their fallback URL
                    if (url != null && url.startsWith("intent://")) {
                        try {
                            val intent: Intent? =
                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                // With BROWSABLE added and both component and selector cleared,
                                // only activities that accept browsable implicit intents can
                                // match; the link cannot name an exact target.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.setComponent(null)
                                intent.setSelector(null)
                                view?.stopLoading()

                                var packageManager: PackageManager? = null
                                if (view != null) {
                                    if (view.getContext() != null) {
                                        packageManager = view.getContext().getPackageManager()
                                    }
                                }
                                var info: ResolveInfo? = null
                                if (packageManager != null) {
                                    // MATCH_DEFAULT_ONLY limits the match to activities that also
                                    // take CATEGORY_DEFAULT, the ones an implicit startActivity
                                    // can launch.
                                    info = packageManager.resolveActivity(
                                        intent,
                                        PackageManager.MATCH_DEFAULT_ONLY
                                    )
                                }
                                if (info != null) {
                                    if (view != null) {
                                        if (view.getContext() != null) {
                                            view.getContext().startActivity(intent)
                                        }
                                    }
                                } else {
                                    val fallbackUrl: String? =
                                        intent.getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null && view != null) {
                                        view.loadUrl(fallbackUrl)
                                    }
                                }


                                // Returns true whenever the intent parsed, even if neither an app
                                // nor a fallback page was opened.
                                return true
                            }
                        } catch (e: URISyntaxException) {
                            val err: URISyntaxException = e
                            err.printStackTrace()
                        } catch (e: Exception) {
                            val error: Exception = e
                            error.printStackTrace()
                        }
                    } else if (!(url != null && url.trim().isEmpty()) && Pattern.compile(
                            "^(?:https?:\\/\\/)?(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*",
                            Pattern.CASE_INSENSITIVE
                        ).matcher(url?.trim()).find()
                        || url != null && url.contains("market://") || url != null && url.contains(
                            "http://play.google.com/"
                        )
                    ) {
                        // YouTube and Play Store links are handed to an outside app
                        try {
                            val intent: Intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(Uri.parse(url))
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // When no app can open the link, it is loaded in the WebView instead,
                            // with the token cookie only if its host matches that of payment_url.
                            val cookieManager: CookieManager = CookieManager.getInstance()
                            if (cookieManager != null && isPaymentPageHost(url)) {
                                cookieManager.setCookie(
                                    url,
                                    "uauth=" + (AppHelper.getInstance()
                                        ?.getToken(App.getAppContext()))
                                )
                            }


                            if (url != null && view != null) {
                                view.loadUrl(url)
                            }
                        }
                    } else if (url != null && url.endsWith(".pdf") || url != null && url.endsWith(
                            ".doc"
                        ) || url != null && url.endsWith(".ppt")
                    ) {
                        // Matching is case-sensitive and applies to the very end of the URL, so a
                        // link ending in .PDF, or in .pdf?x=1, falls through to the last branch.
                        this@PlanPaymentFragment.paymentHelper =
                            FileDownloader(this@PlanPaymentFragment.requireActivity())
                        if (this@PlanPaymentFragment.paymentHelper != null) {
                            // url is non-null here because each extension test checks it first.
                            this@PlanPaymentFragment.paymentHelper!!.setDownloadTarget(url!!, "")
                        }
                        if (this@PlanPaymentFragment.paymentHelper != null) {
                            this@PlanPaymentFragment.paymentHelper!!.startDownloadIfConnected(
                                this@PlanPaymentFragment.requireActivity(), true
                            )
                        }
                        this@PlanPaymentFragment.finishDownload()


                    } else {
                        val args: Bundle? = getArguments()
                        if (args != null) {
                            val paymentUrl: String? =
                                args.getString("payment_url")
                        }
                        AppHelper.getInstance()?.getToken(App.getAppContext())
                        val cookieManager: CookieManager = CookieManager.getInstance()
                        // Only URLs on the same host as payment_url receive the token cookie; URLs
                        // on other hosts still load below, but without it.
                        if (cookieManager != null && isPaymentPageHost(url)) {
                            cookieManager.setCookie(
                                url,
                                "uauth=" + (AppHelper.getInstance()
                                    ?.getToken(App.getAppContext()))
                            )
                        }
                        // Every URL left over, whatever its host, is loaded in this same WebView.
                        if (url != null && view != null) {
                            view.loadUrl(url)
                        }
                    }
                    return true
                }
            })
            // The first load sets the cookie on payment_url itself and then loads it. Without
            // payment_url the WebView stays blank, although the client above and the key listener
            // below are still installed.
            val args: Bundle? = getArguments()
            if (args != null) {
                val paymentUrl: String? = args.getString("payment_url")
                if (paymentUrl != null) {
                    val cookieManager: CookieManager = CookieManager.getInstance()
                    // Because the nullable token is concatenated into the string, the cookie reads
                    // uauth=null when AppHelper has no instance or returns no token.
                    cookieManager?.setCookie(
                        paymentUrl,
                        "uauth=" + AppHelper.getInstance()?.getToken(App.getAppContext())
                    )
                    binding.webView.loadUrl(paymentUrl)
                }
            }
            binding.webView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Only the release of the back key is consumed, and only while the WebView has
                    // history to go back to; the key press itself and all other keys return false
                    // and go on to normal handling.
                    if (keyCode != KeyEvent.KEYCODE_BACK || event == null || event.getAction() != KeyEvent.ACTION_UP || !binding.webView.canGoBack()) {
                        return false
                    }
                    binding.webView.goBack()
                    return true
                }
            })
        } else {
            // errorManager and the error it returns are both asserted non-null with !!, so if
            // either is missing, this branch throws instead of posting an event.
            val errorManager = (viewModel as UpgradeViewModel).errorManager
            val error: Error = errorManager!!.getError(-1)
            (viewModel as UpgradeViewModel).events.setValue(
                SingleUseEvent(
                    error!!.description
                )
            )
        }
    }

    private fun isPaymentPageHost(url: String?): Boolean {
        val paymentUrl = arguments?.getString("payment_url") ?: return false
        val host = Uri.parse(paymentUrl).host ?: return false
        return url != null && host.equals(Uri.parse(url).host, ignoreCase = true)
    }

    /**
     * JavaScript is enabled and may open windows without a user gesture; wide viewport together
     * with overview mode lays pages out at their declared width and zooms out to fit the screen;
     * form data is not saved.
     */
    override fun configureWebSettings() {
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.getSettings().setAllowFileAccess(true)
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding.webView.setScrollbarFadingEnabled(false)
        binding.webView.getSettings().setSaveFormData(false)
    }

    /**
     * Only request code 100 is handled, and only the first permission and first result are
     * checked. A toast reports the outcome, and then payment_url is reloaded with a fresh cookie
     * whether or not the permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            try {
                // Empty permissions or grantResults arrays throw an index error that the catch
                // below logs, and then neither the toast nor the reload happens.
                if ((permissions[0]
                            == Manifest.permission.WRITE_EXTERNAL_STORAGE) && (grantResults[0]
                            == PackageManager.PERMISSION_GRANTED)
                ) {
                    Toast.makeText(
                        requireContext(),
                        "Try Now",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please grand permission to download the file",
                        Toast.LENGTH_LONG
                    ).show()
                }
                val args: Bundle? = getArguments()
                if (args != null) {
                    val paymentUrl: String? =
                        args.getString("payment_url")
                }
                AppHelper.getInstance()?.getToken(App.getAppContext())
                val paymentArgs: Bundle? = getArguments()
                if (paymentArgs != null) {
                    val paymentUrl: String? =
                        paymentArgs.getString("payment_url")
                    if (paymentUrl != null) {
                        // The cookie is set again before reloading so that the reloaded page
                        // carries the current token.
                        val cookieManager: CookieManager = CookieManager.getInstance()
                        cookieManager?.setCookie(
                            paymentUrl,
                            "uauth=" + AppHelper.getInstance()
                                ?.getToken(App.getAppContext())
                        )
                        binding.webView.loadUrl(paymentUrl)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fires on every resume, so returning from an outside app, a download or the permission dialog
     * is tracked again. Nothing is sent without arguments or a planName.
     */
    override fun onResume() {
        super.onResume()
        val args: Bundle? = getArguments()
        if (args == null) return
        val planName: String? = args.getString("planName")
        if (planName != null) {
            AnalyticsTracker.getInstance()?.track(
                requireActivity(), "purchase_page", planName, "user_purchase_page"
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
