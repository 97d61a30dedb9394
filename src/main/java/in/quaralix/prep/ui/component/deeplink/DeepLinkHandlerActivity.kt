/*
 * Routes an incoming deep link to a screen, or to login when the user is not logged in.
 * handleDeepLink checks the link's shape in a fixed order. A case-insensitive home prefix comes
 * first. Next is a mock-test link that carries both p and c query parameters. Then comes an adl
 * web link, which is looked up through the view model. Anything else opens in a plain web view.
 * The adl path is asynchronous: bindObservers wires resultLiveData to handleAdlDataResponse, which
 * shows a wait dialog, turns the payload into JSON for PushNavigator and finishes the activity.
 */
package `in`.quaralix.prep.ui.component.deeplink

import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import activity.ViewModelActivity
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.DeeplinkActivityBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.deeplink.AnyResponse
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import kotlinx.coroutines.launch
import app.ads.LiveDataObserver
import `in`.quaralix.prep.ui.component.login.LoginActivity
import notification.PushNavigator
import org.json.JSONObject
import app.ui.AppHelper
import app.ui.ViewUtils

class DeepLinkHandlerActivity : ViewModelActivity<DeepLinkViewModel>() {

    override fun inflateBinding(): ViewBinding {
        return DeeplinkActivityBinding.inflate(layoutInflater)
    }

    override fun handleDeepLink() {

        try {

            val appHelper = AppHelper.getInstance()
            // Null-safe comparison: a missing AppHelper instance counts as logged out.
            val isLoggedIn =
                appHelper?.isLoggedIn(applicationContext) == true


            // A logged-out user goes to LoginActivity with no extras, so the deep link itself is
            // not passed on.
            if(!isLoggedIn){
                val intent = Intent(applicationContext, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
            else{
                // ignoreCase is true, so an upper-case scheme also matches, and this check runs
                // before the query-parameter branch.
                if(intent?.data?.toString()?.startsWith("prephub://home/home", true) == true){
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
                else if (intent?.data?.queryParameterNames?.contains("p") == true && intent?.data?.queryParameterNames?.contains(
                        "c"
                    ) == true
                ) {

                    // Only the parameter names are checked above, so p or c with an empty value
                    // still reaches this branch.
                    try {
                        val mockIntent = Intent(applicationContext, MockFrameActivity::class.java)
                        mockIntent.putExtra(
                            "mock_test_url",
                            "https://" + intent?.data?.getQueryParameter("p") + "?e=" + intent?.data?.getQueryParameter(
                                "c"
                            )
                        )
                        // The type extra is n with mock_deep_test appended, e.g. n=en gives
                        // enmock_deep_test, and the same n becomes the language extra.
                        mockIntent.putExtra(
                            "bundle.mock.type",
                            intent?.data?.getQueryParameter("n") + "mock_deep_test"
                        )

                        mockIntent.putExtra(
                            "com.title.bundle.language",
                            intent?.data?.getQueryParameter("n")
                        )
                        mockIntent.putExtra(
                            "com.title.bundle.frame",
                            "mock_test"
                        )
                        mockIntent.putExtra(
                            "com.from",
                            "onesignal"
                        )
                        startActivity(mockIntent)
                        finish()
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (intent?.data?.toString()?.startsWith("https://www.prephub.example/adl") == true) {
                    try {
                        val connectivityManager =
                            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Only the adl path needs the network, so connectivity is checked before
                        // any request; when offline, -1 goes to showError and the activity closes.
                        if (connectivityManager.activeNetworkInfo?.isConnected == true) {

                            // The !! is backed by the startsWith check above, which only passes
                            // when the data string is non-null.
                            val link = intent?.data?.toString()!!
                            // Runs in viewModelScope, so the coroutine is cancelled only when the
                            // view model is cleared, not when this activity is recreated.
                            viewModel.viewModelScope.launch {
                                fetchAdlData(viewModel, link)
                            }
                        } else {
                            // No network connection
                            viewModel.showError(-1)
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideLoading()
                    }
                } else {
                    // Fallback for every other link: the full URI string opens in
                    // NormalWebViewActivity under a fixed header.
                    val uIntent =
                        Intent(this, NormalWebViewActivity::class.java)
                    uIntent.putExtra("web_url", intent?.data?.toString())
                    uIntent.putExtra("action_header", "PrepHub")
                    startActivity(uIntent)
                    finish()
                }
            }

        }
        catch (ex: Exception) {
            ex.printStackTrace()
            val errorCode = -115

            viewModel.showError(errorCode)
            finish()

        }


    }

    override fun viewModelClass(): Class<DeepLinkViewModel> {
        return DeepLinkViewModel::class.java
    }

    /**
     * messageLiveData drives a long snackbar on the root view, while resultLiveData feeds
     * handleAdlDataResponse.
     */
    override fun bindObservers() {
        viewModel.apply {
            ViewUtils.observeSnackbar(
                binding.root, owner = this@DeepLinkHandlerActivity,
                messageLiveData, duration = Snackbar.LENGTH_LONG
            )
            LiveDataObserver.observe(
                this@DeepLinkHandlerActivity,
                resultLiveData,
                this@DeepLinkHandlerActivity::handleAdlDataResponse
            )
        }
    }

    private fun handleAdlDataResponse(resource: Resource<AnyResponse>) {
        try {
            // Ignores updates that arrive once finish() has already been called.
            if (!isFinishing) {
                when (resource) {
                    is Resource.Loading -> {
                        showLoadingDialog("Please wait...")
                    }
                    is Resource.Success -> {
                        hideLoading()
                        resource.data?.let { response ->
                            response.anyValue?.let { responseMessage ->
                                try {
                                    // A Map payload is wrapped with JSONObject(Map), and anything
                                    // else is stringified and parsed. Text that is not JSON
                                    // throws, and the catch still finishes the activity.
                                    val jsonObject = (responseMessage as? Map<*, *>)?.let { JSONObject(it) } ?: JSONObject(responseMessage.toString())
                                    PushNavigator().navigate(jsonObject, this)
                                    finish()

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    finish()
                                }
                            }
                        }

                    }
                    is Resource.DataError -> {
                        hideLoading()
                        val connectivityManager =
                            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Connectivity is checked again so that an offline failure shows -1
                        // instead of the resource's own error code.
                        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
                            viewModel.showError(-1)
                        } else {
                            viewModel.showError(resource.errorCode)
                        }
                        finish()

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
