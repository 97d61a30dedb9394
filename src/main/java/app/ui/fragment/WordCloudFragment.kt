/*
 * Shows a vertically paged set of current-affairs cards for the URL and month passed in the
 * fragment arguments. setupListeners checks the arguments and starts a fetch. fetchWordCloud
 * launches loadWordCloudDetails in the view model's scope when online. The currentAffairsResult
 * observer caches each successful list by month in LargeDataHandler and falls back to that cache
 * on errors. showEmptyState, showError and showCards switch the loading card, the error layouts
 * and the pager inside the ProgressBinding built by inflateBinding. Retry taps and
 * swipe-to-refresh both go through retryLoad.
 */
package app.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.ads.LiveDataObserver
import app.ui.binding.ErrorStateBinding
import app.ui.binding.ProgressBinding
import app.wordcloud.loadWordCloudDetails
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudViewModel
import `in`.quaralix.prep.views.OrientedViewPager
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import transformer.VerticalPageTransformer
import wordcloud.CurrentAffairsPagerAdapter

class WordCloudFragment : HiltVmFragment(),
    SwipeRefreshLayout.OnRefreshListener, OrientedViewPager.ScrollListener {

    /**
     * Set only when setupListeners accepts the arguments. It is the cache key in LargeDataHandler
     * and the month given to the pager adapter; while it is null, showCards installs no adapter.
     */
    private var selectedMonth: String? = null
    /**
     * Never changed in this class, so shouldShareActivityViewModel always returns true.
     */
    private var enabled = true

    override fun getViewModelClass(): Class<WordCloudViewModel> = WordCloudViewModel::class.java
    override fun shouldShareActivityViewModel(): Boolean = enabled

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_word_cloud_base, null, false)
        // Id reported when a required child view is missing
        var missingId = R.id.bind_cv_loading_news
        val loadingCard = ViewBindings.findChildViewById<CardView>(view, R.id.bind_cv_loading_news)
        // Each required child is looked up in order, and missingId is moved forward before each
        // lookup, so the exception names the first missing view. For example, if the loading card
        // and the swipe refresh exist but loading_and_error_layout does not, the message names
        // loading_and_error_layout.
        if (loadingCard != null) {
            missingId = R.id.bind_sr_refresh_news
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.bind_sr_refresh_news)
            if (swipeRefresh != null) {
                missingId = R.id.loading_and_error_layout
                val errorView = ViewBindings.findChildViewById<View>(view, R.id.loading_and_error_layout)
                if (errorView != null) {
                    val errorState = ErrorStateBinding.bind(errorView)
                    missingId = R.id.view_pager
                    val pager = ViewBindings.findChildViewById<OrientedViewPager>(view, R.id.view_pager)
                    if (pager != null) {
                        // The cast throws a ClassCastException if the layout root is not a
                        // RelativeLayout.
                        return ProgressBinding(view as RelativeLayout, loadingCard, swipeRefresh, errorState, pager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {

        val wordCloudData = arguments?.getString("word_cloud_click_url")
        val dateStr = arguments?.getString("word_cloud_click_month")
        if (wordCloudData != null && dateStr != null) {
            // Blank values, or a URL that does not start with "http", show error -3, which
            // showError renders as the retry layout rather than the no-connection layout. If
            // either argument is absent, no fetch starts and no error is shown.
            if (!dateStr.isBlank() && !wordCloudData.isBlank() && wordCloudData.startsWith("http")) {
                selectedMonth = dateStr
                fetchWordCloud(wordCloudData, dateStr)
            } else showError(-3)
        }

        (binding as ProgressBinding).errorState.loadingLayout.setOnClickListener {
            // Each retry layout hides the other one and shows the progress bar before retrying. If
            // retryLoad finds no connection, showError(-1) shows the no-connection layout again.
            binding.apply {
                (this as ProgressBinding).errorState.noConnectionLayout.visibility = View.GONE
                errorState.progressBar.visibility = View.VISIBLE
                retryLoad()
            }
        }

        (binding as ProgressBinding).errorState.noConnectionLayout.setOnClickListener {
            binding.apply {
                (this as ProgressBinding).errorState.loadingLayout.visibility = View.GONE
                errorState.progressBar.visibility = View.VISIBLE
                retryLoad()
            }
        }

    }

    override fun setupObservers() {
        LiveDataObserver.observe(this, (viewModel as WordCloudViewModel).currentAffairsResult) {
            try {
                // Updates that arrive after the fragment is detached are dropped, because the code
                // below needs arguments and the binding.
                if (!isAdded) return@observe
                // The loading state is matched against the URL argument, while success and error
                // are matched against the month argument. A state whose identifier does not match
                // is ignored, except that success still hides the error layout.
                when (it) {
                    is Resource.LoadingInstance -> {
                        if (arguments?.getString("word_cloud_click_url")
                                        .equals(it.instanceIdentifier)) showEmptyState()
                    }
                    is Resource.SuccessInstance -> {
                        // The list is stored under selectedMonth before it is shown, so a later
                        // error for the same month can fall back to it.
                        if (arguments?.getString("word_cloud_click_month")
                                        .equals(it.instanceIdentifier)) {
                            (it.data as CurrentAffairsItemDetailModelResponse?)
                                    ?.currentAffairsItemDetailsModelResponse?.let { list ->
                                        selectedMonth?.let { month ->
                                            LargeDataHandler.getInstance()?.setWordCloudMonthWiseData(month, list)
                                        }
                                        showCards(list)
                                    }
                        }
                        binding.apply {
                            (this as ProgressBinding).errorState.errorLayout.visibility = View.GONE
                        }
                    }

                    is Resource.DataErrorInstance -> {
                        if (arguments?.getString("word_cloud_click_month")
                                        .equals(it.instanceIdentifier)
                        ) {
                            // A cached non-empty list is shown in place of the error. A cached
                            // empty list shows the error from the code.
                            LargeDataHandler.getInstance()
                                    ?.getWordCloudMonthWiseData(selectedMonth)?.let { it1 ->
                                        if (it1.size > 0) showCards(it1)
                                        else it.errorCode?.let { code -> showError(code.toInt()) }
                                    }
                            // Any cache entry, even an empty one, ends handling here, so the error
                            // is shown at most once. Only when the month has no entry at all does
                            // the code below show it. A null errorCode shows nothing.
                            if (LargeDataHandler.getInstance()
                                            ?.getWordCloudMonthWiseData(selectedMonth) != null)
                                return@observe
                            it.errorCode?.let { code -> showError(code.toInt()) }
                        }
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                // Any failure in the handler, such as a failed binding cast, is only printed, so
                // the observer keeps running.
                e.printStackTrace()
            }
        }
    }

    /**
     * When offline, the spinner is stopped and no error is shown. When online, it keeps spinning
     * until showCards or showError clears it.
     */
    override fun onRefresh() {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        val isConnected: Boolean = networkInfo != null && networkInfo.isConnected
        if (isConnected) {
            (binding as ProgressBinding).swipeRefresh.isRefreshing = true
            retryLoad()
        } else {
            (binding as ProgressBinding).swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Applies the same checks as setupListeners but does nothing when they fail, instead of
     * showing error -3.
     */
    fun retryLoad() {
        val wordCloudData = arguments?.getString("word_cloud_click_url")
        val dateStr = arguments?.getString("word_cloud_click_month")
        if (dateStr != null && !dateStr.isBlank() && wordCloudData?.startsWith("http") == true && !wordCloudData.isBlank()
        ) fetchWordCloud(wordCloudData, dateStr)
    }

    private fun fetchWordCloud(wordCloudUrl: String, date: String) {
        // Offline shows error -1 and launches no load.
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnected
        if (isConnected) {
            val model = viewModel as WordCloudViewModel
            // The result is not returned here; the fragment reacts to it only through the
            // currentAffairsResult observer.
            model.viewModelScope.launch { loadWordCloudDetails(model, wordCloudUrl, date) }
        }
        else showError(-1)
    }

    /**
     * Shows the loading card with its spinner and hides both retry layouts.
     */
    private fun showEmptyState() {
            (binding as ProgressBinding).loadingCard.visibility = View.VISIBLE
            (binding as ProgressBinding).errorState.errorLayout.visibility = View.VISIBLE
            (binding as ProgressBinding).errorState.progressBar.visibility = View.VISIBLE
            (binding as ProgressBinding).errorState.loadingLayout.visibility = View.GONE
            (binding as ProgressBinding).errorState.noConnectionLayout.visibility = View.GONE
    }

    private fun showError(errorCode: Int) {
            (binding as ProgressBinding).loadingCard.visibility = View.VISIBLE
            (binding as ProgressBinding).errorState.errorLayout.visibility = View.VISIBLE
            (binding as ProgressBinding).errorState.progressBar.visibility = View.GONE
            (binding as ProgressBinding).swipeRefresh.isRefreshing = false
            // -1 means no connection. Any other code, such as -3 for bad arguments, shows the
            // general retry layout.
            if (errorCode == -1) {
                (binding as ProgressBinding).errorState.noConnectionLayout.visibility = View.VISIBLE
                (binding as ProgressBinding).errorState.loadingLayout.visibility = View.GONE
            } else {
                (binding as ProgressBinding).errorState.loadingLayout.visibility = View.VISIBLE
                (binding as ProgressBinding).errorState.noConnectionLayout.visibility = View.GONE
            }
    }

    /**
     * Switches the pager to vertical paging with VerticalPageTransformer and keeps three pages
     * loaded on each side of the current one. It registers this fragment as the scroll listener,
     * then hides the loading card and stops the refresh spinner.
     */
    private fun showCards(data: List<CurrentAffairsItemDetailsModel?>?) {
        val pagerAdapter = selectedMonth?.let { CurrentAffairsPagerAdapter(childFragmentManager, data, it) }
            (binding as ProgressBinding).pager.setOrientation(OrientedViewPager.Orientation.VERTICAL)
            (binding as ProgressBinding).pager.setOffscreenPageLimit(3)
            (binding as ProgressBinding).pager.setPageTransformer(true, VerticalPageTransformer(activity))
            (binding as ProgressBinding).pager.setScrollListner(this)
            (binding as ProgressBinding).pager.setAdapter(pagerAdapter)
            (binding as ProgressBinding).pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // The page change callbacks are all empty.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
            (binding as ProgressBinding).loadingCard.visibility = View.INVISIBLE
            (binding as ProgressBinding).swipeRefresh.isRefreshing = false
    }



    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Called by the pager registered in showCards; it does nothing.
     */
    override fun onScrollChanged(scrollEnabled: Boolean) {}

}
