/*
 * Lists the downloadable ebooks for a section and starts file downloads from it. setupHome passes
 * the "_EXTRA_SECTION" extra to loadEbooks, which runs a coroutine in the view model's scope that
 * posts Loading and then every Resource from requestEbooks into ebooksData. observeViewModel sends
 * ebooksData to handleEbooksDataResponse, which moves between the progress, list and try-again
 * views through setViewState. It also routes error messages through messageEvent2 to a snackbar.
 * Downloads depend on downloader and downloadUrl: once write-storage permission is granted, the
 * permission callback creates the downloader if needed and calls startDownload.
 */
package `in`.quaralix.prep.skholar.ui.component.ebooks

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.observe
import app.ebook.download.BackClickListener
import app.ebook.download.EbookBaseActivity
import app.ebook.download.EbookDownloadCallback
import app.ebook.download.RefreshClickListener
import app.ebook.download.TryAgainClickListener
import app.ebook.EbookAdapter
import app.ui.FileDownloader
import app.ui.observeSnackbar
import app.ui.binding.SkholarEbooksBinding
import app.ui.binding.ToolbarRefreshBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.ebooks.EbookResponse
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

class DownloadEbooks : EbookBaseActivity() {
    override fun getViewModelClass(): Class<SkholarEbookViewModel> =
        SkholarEbookViewModel::class.java

    /**
     * Created in onRequestPermissionsResult; until then startDownload does nothing, because the
     * call is made through ?.
     */
    var downloader: FileDownloader? = null
    /**
     * The permission callback starts a download only when this holds more than four characters.
     */
    var downloadUrl: String = ""

    /**
     * Without a section extra no request is made and ebooksData receives nothing, though the
     * refresh and try-again listeners are still attached.
     */
    override fun setupHome() {
        intent?.extras?.getString("_EXTRA_SECTION")?.let {
            loadEbooks(it)
        }
        viewBinding.toolbar.refreshIcon.setOnClickListener(RefreshClickListener(this))
        viewBinding.tryAgainLayer.setOnClickListener(TryAgainClickListener(this))
    }


    override fun observeViewModel() {
        // Descriptions posted by showError arrive through messageEvent2 and appear as long
        // snackbars on the root view.
        observeSnackbar(
            viewBinding.root,
            this,
            viewModel.messageEvent2,
            Snackbar.LENGTH_LONG
        )
        observe(viewModel.ebooksData, ::handleEbooksDataResponse)
    }

    /**
     * Each branch skips UI work once the activity is finishing and prints exceptions instead of
     * rethrowing them.
     */
    private fun handleEbooksDataResponse(resource: Resource<EbookResponse>) {
        when (resource) {
            is Resource.Loading -> {
                try {
                    if (!isFinishing) {
                        setViewState(true,false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.Success -> {
                try {
                    if (!isFinishing) {
                        setViewState(false,false)
                        // Each success builds a fresh EbookAdapter whose download callback is
                        // bound to this activity; a null ebookResponse leaves the list visible but
                        // unchanged.
                        resource.data?.ebookResponse?.let {
                            viewBinding.recyclerView.adapter = EbookAdapter(this,it.files,
                                EbookDownloadCallback(this)
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.DataError -> {
                try {
                    if (!isFinishing) {
                        // When offline, the error is reported as -1 whatever the response carried.
                        // When connected, the resource's errorCode is converted with toInt and
                        // passed on, and a null code posts no message. The try-again layer is
                        // shown in both cases.
                        var connectivityManager =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo == null || !networkInfo.isConnected) {
                            viewModel.showError(-1)
                        } else {
                            resource.errorCode?.let { it1 ->
                                viewModel.showError(
                                    it1.toInt()
                                )
                            }
                        }
                        setViewState(false,true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setupViews() {
        val tintDrawable = resources.getDrawable(R.drawable.icon_toolbar)
        tintDrawable.setColorFilter(
            resources.getColor(R.color.const_white),
            PorterDuff.Mode.SRC_ATOP
        )
        viewBinding.toolbar.toolbar.navigationIcon = tintDrawable
        viewBinding.toolbar.toolbar.setNavigationOnClickListener(BackClickListener(this))

        // Pull-to-refresh is turned off, so reloading goes through the refresh icon and try-again
        // layer listeners set in setupHome.
        viewBinding.swipeRefresh.isEnabled = false

        intent?.extras?.getString("_EXTRA_SECTION_TITLE")?.let {
            viewBinding.toolbar.titleText.text = it
        }

        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    /**
     * The coroutine runs in viewModelScope rather than the activity's lifecycle, so it keeps
     * collecting until the view model is cleared; the try only covers starting it, not failures
     * inside collect.
     */
    fun loadEbooks (section:String) {
        try {
            val userInfo: Map<String,String> = mapOf("task" to "downloadsdata", "section" to section)
            val model = viewModel
            model.viewModelScope.launch {
                // Loading is posted first so setViewState shows the progress bar before any result
                // arrives; each later emission overwrites the value.
                model.ebooksData.value = Resource.Loading()
                model.dataRepo.requestEbooks("", userInfo).collect {
                    model.ebooksData.value = it
                }
            }
        } catch (ex:Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Checks connectivity first; when offline it posts error -1 instead of downloading.
     */
    fun startDownload () {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            viewModel.showError(-1)
        } else {
            downloader?.startDownloadWithUrl(
                this,
                false,
                downloadUrl
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every path ends in finish, including the catch; for a root instance, only the presence
        // of the "from" key matters, not its value, and without extras or that key it just
        // finishes.
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                // Opened as the task root from elsewhere: return to home instead of leaving the app
                intent.extras?.let {
                    if (it!!.containsKey("from")) {
                        startActivity(Intent(applicationContext, HomeActivity::class.java))
                        finish()
                    } else {
                        finish()
                    }
                } ?: finish()
            }
        } catch (e: java.lang.Exception) {
            finish()
        }
    }

    /**
     * The window flag, transparent status bar and gradient background are set before
     * super.onCreate is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var gradientDrawable: Drawable =
            resources.getDrawable(R.drawable.gradient_theme)
        val window = window
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(gradientDrawable)
        super.onCreate(savedInstanceState)
    }

    /**
     * Handles request code 1001 only and inspects just the first permission and result. For
     * example, [WRITE_EXTERNAL_STORAGE] with GRANTED creates the downloader if needed and
     * downloads when downloadUrl is longer than four characters. A denial shows a toast, and empty
     * arrays, as on a cancelled request, do nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                if ((permissions[0]
                            == Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    if (downloader == null)
                        downloader = FileDownloader(this)
                    if (downloadUrl.length > 4)
                        startDownload()
                } else {
                    Toast.makeText(
                        applicationContext, "Grant permission to download.", Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflates without a parent; the root is cast to RelativeLayout and passed twice to the
     * binding.
     */
    override fun inflateBinding(): SkholarEbooksBinding {
        val view = layoutInflater.inflate(R.layout.activity_skholar_download_ebooks, null, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var id = R.id.appbar
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appBarLayout != null) {
            id = R.id.layout_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarRefreshBinding.bind(toolbarView)
                id = R.id.ll_try_again_layer
                val tryAgainLayer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_try_again_layer)
                if (tryAgainLayer != null) {
                    id = R.id.pb_progress
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_progress)
                    if (progressBar != null) {
                        val root = view as RelativeLayout
                        id = R.id.rv_skholar_ebooks
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_skholar_ebooks)
                        if (recyclerView != null) {
                            id = R.id.swiperefresh
                            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swiperefresh)
                            if (swipeRefresh != null) {
                                return SkholarEbooksBinding(
                                    root,
                                    appBarLayout,
                                    toolbarBinding,
                                    tryAgainLayer,
                                    progressBar,
                                    root,
                                    recyclerView,
                                    swipeRefresh
                                )
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried, so the message names the first missing view, such as
        // pb_progress when the app bar, toolbar and try-again layer exist.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Exactly one state is shown, and progress wins over try-again: setViewState(true, true) shows
     * only the progress bar. The list and its swipe layout become visible together only when both
     * flags are false.
     */
    fun setViewState (shouldShowProgressBar: Boolean,shouldShowTryAgain:Boolean) {
        if (shouldShowProgressBar) {
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.tryAgainLayer.visibility = View.GONE
            viewBinding.swipeRefresh.visibility = View.GONE
            viewBinding.recyclerView.visibility = View.GONE
        } else if (shouldShowTryAgain) {
            viewBinding.tryAgainLayer.visibility = View.VISIBLE
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.swipeRefresh.visibility = View.GONE
            viewBinding.recyclerView.visibility = View.GONE
        } else {
            viewBinding.tryAgainLayer.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.swipeRefresh.visibility = View.VISIBLE
            viewBinding.recyclerView.visibility = View.VISIBLE
        }
    }
}
