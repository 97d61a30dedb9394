/*
 * Shows one date's current-affairs articles as cards in a vertical pager, loading them from the
 * shared LargeDataHandler cache or, when the cache has none, from CurrentAffairsViewModel.
 * setupListeners reads the "pos", "url" and "date" arguments, fills newsItems and either builds
 * the pager or starts a fetch. Results come back through itemDetailData into
 * handleNewsDetailsResponse, which keeps only responses tagged with this fragment's date. A
 * successful load may insert a rating card before caching and paging the list. Two collectors on
 * AppDispatchers.sharedFlow later remove that card again and rebuild the adapter around the page
 * the user was on.
 */
package app.currentaffairs.share

import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.ads.LiveDataObserver
import events.AppDispatchers
import app.callbacks.ToggleListener
import app.events.NewsResource
import app.events.RatingResource
import app.pager.CardPageTransformer
import app.select.CardPagerAdapter
import app.ui.binding.CurrentAffairsBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel
import `in`.quaralix.prep.views.OrientedViewPager
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Receives pager scroll events through onScroll and pull-to-refresh through onRefresh, so it
 * registers itself with both views.
 */
class NewsDetailsFragment : BindingHiltFragment(), OrientedViewPager.ScrollListener, SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * Replaced with a new CardPagerAdapter each time the card list is rebuilt.
     */
    var adapter: CardPagerAdapter? = null
    /**
     * Working list behind the pager: appendNewsItems fills it, and the rating-card handlers remove
     * entries from it in place.
     */
    var newsItems: MutableList<CurrentAffairsItemDetailsModel> = ArrayList()
    /**
     * Stays empty until the url and date arguments pass the checks in setupListeners, so
     * retryFetch does nothing before then.
     */
    var url = ""
    var date = ""
    /**
     * Read from the "pos" argument and passed to every CardPagerAdapter built here.
     */
    var position = -1
    /**
     * Returned by shouldShareActivityViewModel.
     */
    var enabled = true
    /**
     * Receives the pager's scrolling state through onScroll.
     */
    var callback: ToggleListener? = null

    companion object {
        /** The zero the Java listeners of this screen read. */
        const val ZERO = 0
    }

    override fun getViewModelClass(): Class<CurrentAffairsViewModel> {
        return CurrentAffairsViewModel::class.java
    }

    override fun inflateBinding(): ViewBinding {
        return CurrentAffairsBinding.bind(layoutInflater)
    }

    override fun shouldShareActivityViewModel(): Boolean {
        return enabled
    }

    override fun setupListeners() {
        (binding as CurrentAffairsBinding).refreshLayout.setOnRefreshListener(this)
        (binding as CurrentAffairsBinding).refreshLayout.setColorSchemeResources(
            R.color.primary_color_dark, 
            android.R.color.holo_green_dark, 
            android.R.color.holo_orange_dark, 
            android.R.color.holo_blue_dark
        )

        // collectLatest cancels a block still running for an older NewsResource when a newer one
        // arrives.
        lifecycleScope.launch {
            AppDispatchers.sharedFlow.filter { it is NewsResource }.collectLatest {
                try {
                    activity?.window?.setSoftInputMode(3)
                } catch (e: Exception) {
                    // Ignore
                }
                try {
                    // Drops the rating card from the pager once it has been shown
                    val handler = LargeDataHandler.instance
                    // A stored position past the list is clamped to the last index: with
                    // ratingPosition 8 and 6 cards, index 5 is checked. An empty list gives index
                    // -1, which throws and is only printed below.
                    var ratingPosition = handler?.ratingPosition!!
                    if (ratingPosition >= newsItems.size) {
                        ratingPosition = newsItems.size - 1
                    }
                    val model = newsItems[ratingPosition]
                    if (model.showRating!!) {
                        val currentItem = (binding as CurrentAffairsBinding).viewPager.currentItem
                        newsItems.removeAt(ratingPosition)
                        // A fresh adapter is set rather than notifying the old one, so the pager
                        // rebuilds its pages from the shortened list.
                        adapter = CardPagerAdapter(childFragmentManager, newsItems, date, position)
                        (binding as CurrentAffairsBinding).viewPager.setAdapter(adapter)
                        
                        // A visible fragment jumps to the index the rating card had, which now
                        // holds the card that followed it. A hidden one returns to its previous
                        // page, unless that page was the first.
                        if (userVisibleHint) {
                            val pos = LargeDataHandler.instance?.ratingPosition!!
                            (binding as CurrentAffairsBinding).viewPager.setCurrentItem(pos, true)
                        } else if (currentItem > 0) {
                            (binding as CurrentAffairsBinding).viewPager.setCurrentItem(currentItem, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        lifecycleScope.launch {
            AppDispatchers.sharedFlow.filter { it is RatingResource }.collectLatest {
                try {
                    // This path runs only when userVisibleHint is false. It also rewrites the date's cache, so
                    // the removed rating card stays gone the next time the cache is read.
                    if (!userVisibleHint) {
                        val handler = LargeDataHandler.instance!!
                        var ratingPosition = handler.ratingPosition
                        if (ratingPosition >= newsItems.size) {
                            ratingPosition = newsItems.size - 1
                        }
                        val model = newsItems[ratingPosition]
                        if (model.showRating!!) {
                            val currentItem = (binding as CurrentAffairsBinding).viewPager.currentItem
                            newsItems.removeAt(ratingPosition)
                            // Unlike the NewsResource path, this path also writes the shortened
                            // list back to the cache under this date.
                            LargeDataHandler.instance?.setCurrentAffairsNewsCache(date, newsItems)
                            adapter = CardPagerAdapter(childFragmentManager, newsItems, date, position)
                            (binding as CurrentAffairsBinding).viewPager.setAdapter(adapter)
                            
                            // Page 0 needs no restore, because the new adapter already starts
                            // there.
                            if (currentItem > 0) {
                                (binding as CurrentAffairsBinding).viewPager.setCurrentItem(currentItem, true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    requireArguments().getInt("pos")
                    e.printStackTrace()
                }
            }
        }

        // "pos" defaults to 0 when the key is absent, since getInt is called without a default.
        val args = arguments
        if (args != null) {
            position = args.getInt("pos")
        }

        val args2 = arguments
        if (args2 != null) {
            val newsUrl = args2.getString("url")
            if (newsUrl != null) {
                val args3 = arguments
                if (args3 != null) {
                    val newsDate = args3.getString("date")
                    // A blank date, a blank url or a url not starting with "http" leaves url and
                    // date unset, so no load happens and retryFetch stays inert.
                    if (newsDate != null && !newsDate.isBlank() && !newsUrl.isBlank() && newsUrl.startsWith("http")) {
                        url = newsUrl
                        date = newsDate
                        
                        val handler = LargeDataHandler.instance
                        val currentAffairs = handler?.getCurrentAffairs(newsDate)
                        
                        // Cases: a non-empty cached list is shown at once; an empty cached list
                        // triggers a fetch; a missing cache entry or a missing handler triggers
                        // the fetch below. Each case leads to exactly one of these two outcomes.
                        if (currentAffairs != null) {
                            if (currentAffairs.size > 0) {
                                newsItems.clear()
                                newsItems.addAll(currentAffairs)
                                setupPager(newsItems)
                            } else {
                                fetchNewsDetails(newsUrl, newsDate)
                            }
                        }

                        if (LargeDataHandler.instance != null) {
                            val handler = LargeDataHandler.instance
                            if (handler?.getCurrentAffairs(newsDate) == null) {
                                fetchNewsDetails(newsUrl, newsDate)
                            }
                        } else {
                            fetchNewsDetails(newsUrl, newsDate)
                        }
                    }
                }
            }
        }

        (binding as CurrentAffairsBinding).errorLayout.retryButton.setOnClickListener { retryFetch() }
        (binding as CurrentAffairsBinding).errorLayout.offlineButton.setOnClickListener { retryFetch() }
    }

    override fun setupObservers() {
        val viewModelCA = viewModel as CurrentAffairsViewModel
        // Each emission of itemDetailData is routed to handleNewsDetailsResponse.
        LiveDataObserver.observe(this, viewModelCA.itemDetailData, ::handleNewsDetailsResponse)
    }

    /**
     * Every branch first compares the resource's instanceIdentifier with the "date" argument, so
     * responses tagged with another date are ignored. Any exception is printed instead of thrown,
     * and nothing happens once the fragment is detached.
     */
    private fun handleNewsDetailsResponse(resource: Resource<CurrentAffairsItemDetailModelResponse>) {
        try {
            if (isAdded) {
                when (resource) {
                    is Resource.LoadingInstance -> {
                        val args = arguments
                        val eventDate = args?.getString("date")
                        if (eventDate.equals(resource.instanceIdentifier)) {
                            showLoadingState()
                        }
                    }
                    is Resource.SuccessInstance -> {
                        val args = arguments
                        val eventDate = args?.getString("date")
                        if (eventDate.equals(resource.instanceIdentifier)) {
                            val data = resource.data
                            if (data != null) {
                                val items = data.currentAffairsItemDetailsModelResponse
                                if (items != null) {
                                    appendNewsItems(items)
                                }
                            }
                        }
                    }
                    is Resource.DataErrorInstance -> {
                        val args = arguments
                        val eventDate = args?.getString("date")
                        if (eventDate.equals(resource.instanceIdentifier)) {
                            // On error, cached cards are shown if present; an empty cached list, a
                            // missing entry or a missing handler shows the error state instead.
                            val handler = LargeDataHandler.instance
                            val currentAffairs = handler?.getCurrentAffairs(date)
                            if (currentAffairs != null) {
                                if (currentAffairs.size > 0) {
                                    // The cached list is handed to the pager directly here, so
                                    // newsItems is left as it was.
                                    setupPager(currentAffairs)
                                } else {
                                    val errorCode = resource.errorCode
                                    if (errorCode != null) {
                                        // The code is converted with toInt before it reaches
                                        // showErrorState, where -1 picks the offline button.
                                        showErrorState(errorCode.toInt())
                                    }
                                }
                            }
                            if (LargeDataHandler.instance == null || LargeDataHandler.instance?.getCurrentAffairs(date) == null) {
                                val errorCode = resource.errorCode
                                if (errorCode != null) {
                                    showErrorState(errorCode.toInt())
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
        // "connectivity" is the system service name for ConnectivityManager.
        val cm = requireContext().getSystemService("connectivity") as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // With a connection the spinner keeps running until setupPager or showErrorState clears
        // it. Without one it is stopped at once and no fetch starts.
        if (networkInfo != null && networkInfo.isConnected) {
            (binding as CurrentAffairsBinding).refreshLayout.isRefreshing = true
            retryFetch()
        } else {
            (binding as CurrentAffairsBinding).refreshLayout.isRefreshing = false
        }
    }

    /**
     * Runs in viewModelScope, so the request is not tied to this fragment's lifecycle, and the
     * result returns only through itemDetailData. The context check skips the request while the
     * fragment is detached.
     */
    fun fetchNewsDetails(url: String, date: String) {
        if (context != null) {
            val viewModelCA = viewModel as CurrentAffairsViewModel
            val scope = viewModelCA.viewModelScope
            scope.launch {
                viewModelCA.getCurrentAffairsItemDetails(url, date, false, false)
            }
        }
    }

    /**
     * Replaces newsItems with the fetched items, then caches and pages the result.
     */
    fun appendNewsItems(items: List<CurrentAffairsItemDetailsModel>) {
        newsItems.clear()
        newsItems.addAll(items)

        // Inserts a rating card at the configured position, or at the end
        if (LargeDataHandler.instance!!.ratingDisplay && LargeDataHandler.instance!!.ratingPosition > 0) {
            val ratingModel = CurrentAffairsItemDetailsModel()
            ratingModel.showRating = true
            
            if (LargeDataHandler.instance!!.ratingPosition >= newsItems.size) {
                newsItems.add(newsItems.size, ratingModel)
            } else {
                newsItems.add(LargeDataHandler.instance!!.ratingPosition, ratingModel)
            }
        }

        // The cached copy includes the rating card, so a later load of this date from the cache
        // shows it too.
        LargeDataHandler.instance?.setCurrentAffairsNewsCache(date, newsItems)
        setupPager(newsItems)
    }

    /**
     * Ends by hiding the error panel and loading card and by stopping the refresh spinner, so it
     * is also the exit from the loading and error states.
     */
    fun setupPager(items: List<CurrentAffairsItemDetailsModel>) {
        adapter = CardPagerAdapter(childFragmentManager, items, date, position)
        (binding as CurrentAffairsBinding).viewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL)
        (binding as CurrentAffairsBinding).viewPager.setOffscreenPageLimit(3)
        
        val pager = (binding as CurrentAffairsBinding).viewPager
        val activity = this.activity
        pager.setPageTransformer(true, CardPageTransformer(activity))
        // This fragment gets the pager's scroll events through onScroll.
        pager.setScrollListner(this)
        pager.setAdapter(adapter)
        pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        (binding as CurrentAffairsBinding).errorLayout.errorContainer.visibility = View.GONE
        (binding as CurrentAffairsBinding).refreshLayout.isRefreshing = false
        (binding as CurrentAffairsBinding).loadingCard.visibility = View.INVISIBLE
    }

    /**
     * Both buttons call retryFetch, so they differ only in which one is visible.
     */
    fun showErrorState(errorCode: Int) {
        (binding as CurrentAffairsBinding).loadingCard.visibility = View.VISIBLE
        (binding as CurrentAffairsBinding).errorLayout.errorContainer.visibility = View.VISIBLE
        (binding as CurrentAffairsBinding).errorLayout.progressBar.visibility = View.GONE
        (binding as CurrentAffairsBinding).refreshLayout.isRefreshing = false
        
        if (errorCode == -1) {
            (binding as CurrentAffairsBinding).errorLayout.offlineButton.visibility = View.VISIBLE
            (binding as CurrentAffairsBinding).errorLayout.retryButton.visibility = View.GONE
        } else {
            (binding as CurrentAffairsBinding).errorLayout.retryButton.visibility = View.VISIBLE
            (binding as CurrentAffairsBinding).errorLayout.offlineButton.visibility = View.GONE
        }
    }

    /**
     * Shows the error container with only its progress bar, hiding both buttons until a result or
     * error arrives.
     */
    fun showLoadingState() {
        (binding as CurrentAffairsBinding).loadingCard.visibility = View.VISIBLE
        (binding as CurrentAffairsBinding).errorLayout.errorContainer.visibility = View.VISIBLE
        (binding as CurrentAffairsBinding).errorLayout.progressBar.visibility = View.VISIBLE
        (binding as CurrentAffairsBinding).errorLayout.retryButton.visibility = View.GONE
        (binding as CurrentAffairsBinding).errorLayout.offlineButton.visibility = View.GONE
    }

    override fun onScroll(isScrolling: Boolean) {
        // Scroll events reach the callback only while the fragment is added.
        if (isAdded && callback != null) {
            callback?.onToggle(isScrolling)
        }
    }

    /**
     * Uses the same url and date checks as setupListeners before fetching again.
     */
    fun retryFetch() {
        val currentUrl = url
        if (!currentUrl.isBlank() && currentUrl.startsWith("http") && !date.isBlank()) {
            fetchNewsDetails(currentUrl, date)
        }
    }
}
