/*
 * Shows the feed entries for one section, taken from the shared LargeDataHandler cache when it
 * already holds that section, and otherwise fetched through the view model. Responses on the view
 * model's feedResponse drive handleFeedDataResponse. Loading shows a progress dialog, and success
 * hands the raw string to FeedResponseParser on an IO coroutine. A data error reports a code
 * through the view model and closes the screen. updateFeedList switches to the main thread to run
 * FeedListUpdater. Tapping an entry stores its encoded content in the same cache before
 * FeedWebView is opened.
 */
package `in`.quaralix.prep.ui.component.feed

import app.ui.index.FeedAdapter
import app.analytics2.AnalyticsTracker as AnalyticsHelper
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import app.feed.FeedDataFetcher
import app.feed.FeedDetailBaseActivity
import app.feed.FeedDetailClickListener
import feed.FeedListUpdater
import app.feed.FeedResponseParser
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.feed.FeedModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.observeSnackbar
import androidx.viewbinding.ViewBindings
import app.ads.observe

class FeedDetailViewActivity :
    FeedDetailBaseActivity<RecyclerToolbarBinding, FeedDetailViewModel>() {
    override fun getViewModelClass(): Class<FeedDetailViewModel> {
        return FeedDetailViewModel::class.java
    }

    /**
     * Inflates the layout, then looks up the app bar, the list and the toolbar in that order.
     * Before each lookup, id is set to that view's id, so the exception names the first view that
     * is missing. For example, if the app bar is found but the list is not, id still holds
     * rv_feed_detail when the checks stop. The root view is assumed to be a RelativeLayout.
     */
    override fun createBinding(): RecyclerToolbarBinding {
        val view = layoutInflater.inflate(R.layout.activity_feed_detail_view, null, false)
        // id of the view that is looked up, reported if it is missing
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            id = R.id.rv_feed_detail
            val list = ViewBindings.findChildViewById(view, R.id.rv_feed_detail) as RecyclerView?
            if (list != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    return RecyclerToolbarBinding(view as RelativeLayout, appbar, list, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Uses the "toolbar title" extra as the key into the cached feed map. A hit fills the list
     * straight away, with no network call. A missing cache or a missing key falls back to
     * refreshFeeds. The page view is logged on every path.
     */
    override fun setupContent() {
        val s = intent?.extras
            ?.getString("com.feed.titles")
        if (s != null) {
            setTitle(s)
        }

        if (LargeDataHandler.getInstance()?.feedData1 != null) {
            val largeData = LargeDataHandler.getInstance()?.feedData1
            // Once the cache map exists, the intent must carry extras, since the `!!` throws
            // without them.
            if (largeData!!.containsKey(
                    intent.extras!!
                        .getString("toolbar title")
                )
            ) {
                val feedDataResponseFeedModelArrayList =
                    LargeDataHandler.getInstance()?.feedData1?.let { feedData ->
                        intent?.extras
                            ?.getString("toolbar title")
                            ?.let { feedData[it] }
                    }
                // If the key is present but maps to null, no adapter is set and no fetch is
                // started, so the list stays empty.
                feedDataResponseFeedModelArrayList?.let {
                    binding.list.setAdapter(
                        FeedAdapter(
                            this,
                            it
                        ) { index-> openFeedWebView(index) }
                    )
                }
            } else refreshFeeds()
        } else refreshFeeds()

        AnalyticsHelper.getInstance()?.trackEvent(applicationContext,
            "Feed Details",
            "view_page")
    }

    override fun observeViewModel() {
        observe(viewModel.feedResponse, ::handleFeedDataResponse)
        observeSnackbar(
            binding.root, this,
            viewModel.errorEvent,
            0
        )
    }

    /**
     * Does nothing once the activity is finishing. Any exception is logged and the loading
     * indicator is hidden.
     */
    private fun handleFeedDataResponse(resource: Resource<StringResponse>) {
        try {
            if (!this.isFinishing) {
                if (resource is Resource.Loading) {
                    showProgressDialog("Please wait...")
                } else if (resource is Resource.Success) {
                    val spObj: StringResponse? = resource.data
                    val stringValue = spObj?.stringvalue

                    if (stringValue != null)
                        // The coroutine runs in a new scope that is not tied to this activity's
                        // lifecycle. Loading is not hidden on this path.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = { FeedResponseParser(
                                stringValue,
                                this@FeedDetailViewActivity
                            ).parse() }
                        )
                } else if (resource is Resource.DataError) {
                    hideLoading()
                    // A connectivity check separates offline failures from failures that carry
                    // their own error code.
                    val conMgr =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = conMgr.activeNetworkInfo
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        viewModel.reportError(resource.errorCode)
                    } else {
                        // -1 is reported when there is no network connection
                        viewModel.reportError(-1)
                    }
                    // The error is posted before finishing, so the snackbar observer receives it
                    // from this screen.
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }
    }

    /**
     * Suspends the caller until FeedListUpdater.update() has run on the main dispatcher, then
     * returns whatever that call returns.
     */
    suspend fun updateFeedList(
        isUpdated: Boolean,
        feedMap: Map<String, List<FeedModel>>,
        otherFeedMap: Map<String, List<FeedModel>>
    ): Any? {
        return withContext(Dispatchers.Main) { FeedListUpdater(this@FeedDetailViewActivity, isUpdated, feedMap).update() }
    }

    /**
     * Tints the up arrow and sets the default title "Feed". A non-blank "com.feed.titles" extra
     * replaces that default.
     */
    override fun setupToolbar() {
        val upArrow = resources.getDrawable(R.drawable.icon_toolbar)
        upArrow.setColorFilter(
            resources.getColor(R.color.black80),
            PorterDuff.Mode.SRC_ATOP
        )
        binding!!.toolbar.setNavigationIcon(upArrow)
        setSupportActionBar(binding!!.toolbar)
        showHomeAsUp(true)
        setTitle("Feed")
        val s = intent?.extras
            ?.getString("com.feed.titles")
        if (!s.isNullOrBlank()) {
            setTitle(s)
        }
        binding!!.toolbar.setNavigationOnClickListener(
            FeedDetailClickListener(
                this
            )
        )
        // The list is set up as a vertical, top-down linear list with divider lines between rows.
        binding!!.list.setHasFixedSize(true)
        binding!!.list.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding!!.list.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * The fetch is launched in viewModelScope, so it is cancelled when the view model is cleared
     * rather than when this activity is.
     */
    fun refreshFeeds() {
        viewModel.viewModelScope.launch(
            block = { FeedDataFetcher(
                viewModel,
                "https://forum.prep.example/BlogFeed/feed.xml"
            ).fetch() }
        )
    }

    /**
     * Passes the screen title, using "Feed" when the extra is blank, and the tapped entry's
     * feedTitle. The entry is found at the given position in the cached list for the "toolbar
     * title" key.
     */
    fun openFeedWebView(position: Int) {
        try {
            val feedWebView = Intent(this@FeedDetailViewActivity, FeedWebView::class.java)
            if (intent?.extras
                    ?.getString("com.feed.titles").isNullOrBlank()
            ) feedWebView.putExtra("title", "Feed")
            else feedWebView.putExtra(
                "title",
                intent?.extras
                    ?.getString("com.feed.titles")
            )
            // A failure here only drops the feedtitle extra; the web view still opens.
            try {
                feedWebView.putExtra(
                    "feedtitle",
                    LargeDataHandler.getInstance()?.feedData1?.get(
                        intent?.extras
                            ?.getString("toolbar title")
                    )?.get(position)
                        ?.feedTitle
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The entry's encoded content is handed over through the cache rather than the intent.
            // If the content is null, the `!!` throws, the outer catch logs it, and the web view
            // is not started.
            LargeDataHandler.getInstance()?.setFeedData(
                (LargeDataHandler.getInstance()?.feedData1?.get(
                    intent?.extras
                        ?.getString("toolbar title")
                )?.get(position)
                    ?.feedContentEncode)!!)
            startActivity(feedWebView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    /**
     * When other activities are below this one in the task, the screen simply finishes. When it is
     * the task root and was started with a "com.from" extra, HomeActivity is started first. Any
     * exception still ends in finish().
     */
    fun navigateBack() {
        try {
            if (!isTaskRoot) finish() else {
                val from =
                    intent != null && intent.extras != null && intent.extras!!
                        .containsKey("com.from")
                if (from) {
                    val mainIntent =
                        Intent(
                            applicationContext,
                            HomeActivity::class.java
                        )
                    startActivity(mainIntent)
                    finish()
                } else finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The refresh action always fetches again, even when the cache already holds the
            // section.
            R.id.action_refresh -> {
                refreshFeeds()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
