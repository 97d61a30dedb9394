/*
 * setupListeners reads the page's arguments and starts the first load. That load shows cached
 * cards when present, or asks the shared view model for them. Answers arrive on detailsState
 * tagged with a date, and each page acts only on its own. A success refreshes the cache before
 * showing the cards, and a failure falls back to the cache before showing the error view.
 */
package app.fragment.inject

import android.view.View
import app.ads.LiveDataObserver
import app.callbacks.ToggleListener
import app.ui.binding.CurrentAffairsBinding
import click.FlashCardsPagerAdapter
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDataModel
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDetailsModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.flashcards.FlashCardsViewModel
import `in`.quaralix.prep.views.OrientedViewPager

/**
 * One date's page of FlashCardsActivity (built by click.DatePagerAdapter with args "pos", "date",
 * "url"): the cards of that date, cached in LargeDataHandler, else fetched from url + date, shown
 * as a vertical pager of FlashCardsCardFragment. Page scrolls are reported to scrollListener.
 */
class FlashCardsBaseFragment : HiltFragment<CurrentAffairsBinding, FlashCardsViewModel>(), OrientedViewPager.ScrollListener {

    /**
     * Set by whoever owns the page; while it is null, scroll reports are dropped.
     */
    var scrollListener: ToggleListener? = null
    private var date = ""
    private var url = ""
    /**
     * -1 when no "pos" argument is given; each card pager adapter receives it.
     */
    private var position = -1

    /** The activity's view model is shared, so its detailsState carries every date's answer. */
    override fun shouldShareActivityViewModel() = true
    override fun getViewModelClass() = FlashCardsViewModel::class.java
    override fun inflateBinding() = CurrentAffairsBinding.bind(layoutInflater)

    override fun setupListeners() {
        // arguments is read here, not in onCreate, so the fields are empty until setupListeners
        // runs.
        position = arguments?.getInt("pos") ?: -1
        date = arguments?.getString("date") ?: ""
        url = arguments?.getString("url") ?: ""
        // Refresh, retry and offline all pass true, which skips the cache and fetches again.
        binding.refreshLayout.setOnRefreshListener { load(true) }
        binding.errorLayout.retryButton.setOnClickListener { load(true) }
        binding.errorLayout.offlineButton.setOnClickListener { load(true) }
        load(false)
    }

    override fun setupObservers() {
        LiveDataObserver.observe(this, viewModel.detailsState, ::handleDetails)
    }

    private fun load(refresh: Boolean) {
        // Without a date, or with a url not starting with "http" (https also passes), nothing
        // loads and the page stays as built.
        if (date.isBlank() || !url.startsWith("http")) return
        val cached = LargeDataHandler.getInstance()?.getFlashCardsDateWiseData(date)
        // An empty cached list counts as missing and is fetched again.
        if (!refresh && !cached.isNullOrEmpty()) {
            showCards(cached)
        } else {
            viewModel.fetchCardDetails(url, date)
        }
    }

    private fun handleDetails(resource: Resource<FlashCardsDetailsModelResponse>) {
        // The shared view model answers for every page; only this date's answer is handled.
        val id = when (resource) {
            is Resource.LoadingInstance -> resource.instanceIdentifier
            is Resource.SuccessInstance -> resource.instanceIdentifier
            is Resource.DataErrorInstance -> resource.instanceIdentifier
            else -> null
        }
        // A detached page ignores updates. So does an answer for another date, or a resource
        // without an instance tag, whose id is null.
        if (!isAdded || id != date) return
        when (resource) {
            is Resource.LoadingInstance -> showLoading()
            is Resource.SuccessInstance -> {
                // A success without card data leaves the views as they were, loading card
                // included.
                val cards = resource.data?.flashCardsModel?.data
                if (cards != null) {
                    // Cached first, so a later load(false) for this date skips the network.
                    LargeDataHandler.getInstance()?.setFlashCardsDateWiseData(date, cards)
                    showCards(cards)
                }
            }
            is Resource.DataErrorInstance -> {
                val cached = LargeDataHandler.getInstance()?.getFlashCardsDateWiseData(date)
                // A failed fetch still shows older cached cards if any exist; only with no cache
                // does the error view appear.
                if (!cached.isNullOrEmpty()) showCards(cached) else showError(resource.errorCode)
            }
            else -> {}
        }
    }

    private fun showCards(cards: List<FlashCardsDataModel>) {
        // Orientation and scroll listener are set on every show, including when cards arrive after
        // an error.
        binding.viewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL)
        binding.viewPager.setScrollListner(this)
        // Each show installs a new adapter, replacing any earlier card pages with this list.
        binding.viewPager.adapter = FlashCardsPagerAdapter(childFragmentManager, cards, date, position)
        binding.errorLayout.errorContainer.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        // INVISIBLE hides the loading card but keeps its space in the layout.
        binding.loadingCard.visibility = View.INVISIBLE
    }

    private fun showLoading() {
        binding.loadingCard.visibility = View.VISIBLE
        // Loading reuses the error container, showing only its progress bar and hiding both
        // buttons.
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.progressBar.visibility = View.VISIBLE
        binding.errorLayout.retryButton.visibility = View.GONE
        binding.errorLayout.offlineButton.visibility = View.GONE
    }

    private fun showError(errorCode: Int) {
        binding.loadingCard.visibility = View.VISIBLE
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        // -1 means no connection: the offline button, else retry.
        binding.errorLayout.offlineButton.visibility = if (errorCode == -1) View.VISIBLE else View.GONE
        binding.errorLayout.retryButton.visibility = if (errorCode == -1) View.GONE else View.VISIBLE
    }

    override fun onScroll(isScrolling: Boolean) {
        // The isAdded check drops scroll reports that arrive after the fragment is detached.
        if (isAdded) scrollListener?.onToggle(isScrolling)
    }
}
