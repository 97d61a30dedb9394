/*
 * Loads a list of monthly word clouds from a URL passed in the intent and shows them as a
 * horizontal month strip above a ViewPager of pages, keeping the two in step. readIntentExtras
 * stores the URL and starts loadWordCloud, which launches the ViewModel request. observeViewModel
 * routes each Resource to the loading, error or content views, and showWordCloud builds both
 * adapters from the same reversed item list before setupScrollSync wires the listeners.
 * selectedPosition, suppressPageSync and isPagerDragging are shared by those listeners.
 * suppressPageSync is raised while the strip drives the pager, so the pager's scroll callbacks do
 * not push the strip back.
 */
package `in`.quaralix.prep.ui.component.wordcloud

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings
import app.callbacks.IndexListener
import app.callbacks.ToggleListener
import app.ui.AppHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.binding.AppBarTitleBinding
import app.ui.binding.LoadingErrorBinding
import app.ui.binding.WordCloudBinding
import app.utils.DimensionUtils
import app.wordcloud.HiltWordCloudActivity
import app.wordcloud.ScrollToPositionRunnable
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModel
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.skholar.utils.DelayedRecyclerView
import `in`.quaralix.prep.skholar.utils.DelayedViewPager
import `in`.quaralix.prep.views.LinearLayoutManagerWithSmoothScroller
import `in`.quaralix.regulatory.R
import java.util.Collections
import kotlinx.coroutines.launch
import wordcloud.MonthYearAdapter
import wordcloud.WordCloudPagerAdapter

@AndroidEntryPoint
class WordCloudActivity : HiltWordCloudActivity<WordCloudBinding, WordCloudViewModel>(),
    IndexListener, ToggleListener {

    override fun getViewModelClass(): Class<WordCloudViewModel> = WordCloudViewModel::class.java

    /**
     * Month labels in page order: after the reversal in showWordCloud, months[i] is the label of
     * pager page i.
     */
    @JvmField var months: ArrayList<String?> = ArrayList()
    /**
     * Index of the highlighted month; every path that changes it also copies it into
     * monthAdapter.selectedPosition.
     */
    private var selectedPosition = 0
    /**
     * A value of 1 means the strip has not been measured yet; the first onPageScrolled call that
     * finds a laid-out child replaces it.
     */
    private var scaleUnit = 1
    @JvmField var monthAdapter: MonthYearAdapter? = null
    /**
     * Raised whenever a scroll to a month could not finish because its cell was not laid out and a
     * retry was queued.
     */
    @JvmField var pendingScroll = false
    /**
     * Page, mapped pixel offset and fractional offset from the previous onPageScrolled call, used
     * to skip repeated scrolls and to find the swipe direction.
     */
    private var lastPage = 0
    private var lastOffsetPx = 0
    private var lastOffset = 0f


    @JvmField var snackbar: Snackbar? = null

    @JvmField var layoutManager: LinearLayoutManagerWithSmoothScroller? = null
    @JvmField var snapHelper: PagerSnapHelper? = null

    /**
     * True while the strip or a tap is moving the pager; onPageScrolled ignores pager motion until
     * onPageScrollStateChanged clears it on IDLE or DRAGGING.
     */
    @JvmField var suppressPageSync = false

    /**
     * True from a pager drag until the pager goes idle; it stops taps and page visibility changes
     * from raising the pager over the strip mid-drag.
     */
    private var isPagerDragging = false
    private var pagerAdapter: WordCloudPagerAdapter? = null

    // Looks up every required child view; throws if one is missing from the layout
    override fun inflateBinding(): WordCloudBinding {
        val view = layoutInflater.inflate(R.layout.activity_word_cloud, null, false)
        // missingId is updated before each lookup, so when a lookup returns null the exception
        // names the first absent view.
        var missingId = R.id.calender_base_layout
        val calenderBaseLayout = ViewBindings.findChildViewById(view, R.id.calender_base_layout) as RelativeLayout?
        if (calenderBaseLayout != null) {
            missingId = R.id.delayedRecyclerView
            val recyclerView = ViewBindings.findChildViewById(view, R.id.delayedRecyclerView) as DelayedRecyclerView?
            if (recyclerView != null) {
                missingId = R.id.loading_and_error_layout
                val loadingErrorView = ViewBindings.findChildViewById<View>(view, R.id.loading_and_error_layout)
                if (loadingErrorView != null) {
                    val loadingError = LoadingErrorBinding.bind(loadingErrorView)
                    missingId = R.id.pager
                    val pager = ViewBindings.findChildViewById(view, R.id.pager) as DelayedViewPager?
                    if (pager != null) {
                        missingId = R.id.picker_indicator_layout
                        val pickerIndicatorLayout =
                            ViewBindings.findChildViewById(view, R.id.picker_indicator_layout) as RelativeLayout?
                        if (pickerIndicatorLayout != null) {
                            missingId = R.id.pickerLayer
                            val pickerLayer = ViewBindings.findChildViewById(view, R.id.pickerLayer) as RelativeLayout?
                            if (pickerLayer != null) {
                                missingId = R.id.rl_word_cloud_no_internet
                                val noInternetLayout =
                                    ViewBindings.findChildViewById(view, R.id.rl_word_cloud_no_internet) as RelativeLayout?
                                if (noInternetLayout != null) {
                                    missingId = R.id.rl_word_cloud_progress_layout
                                    val progressLayout =
                                        ViewBindings.findChildViewById(view, R.id.rl_word_cloud_progress_layout) as RelativeLayout?
                                    if (progressLayout != null) {
                                        missingId = R.id.toolbar_layout
                                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                                        if (toolbarView != null) {
                                            val appBar = AppBarTitleBinding.bind(toolbarView)
                                            // The root is cast to RelativeLayout, so a layout with
                                            // any other root type fails here with a
                                            // ClassCastException.
                                            return WordCloudBinding(
                                                view as RelativeLayout,
                                                calenderBaseLayout,
                                                recyclerView,
                                                loadingError,
                                                pager,
                                                pickerIndicatorLayout,
                                                pickerLayer,
                                                noInternetLayout,
                                                progressLayout,
                                                appBar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun observeViewModel() {
        // Exceptions thrown while handling a result are printed and swallowed, so one bad result
        // leaves the screen in its previous state.
        LiveDataObserver.observe(this, viewModel.wordCloudResult) { resource ->
            try {
                // Skips view updates for an activity that is already finishing.
                if (!this.isFinishing) {
                    when (resource) {
                        is Resource.Loading<*> -> showLoading()
                        is Resource.Success<*> -> {
                            (resource.data as? WordCloudModelResponse)?.let { modelResponse ->
                                modelResponse.wordCloudModel?.let {
                                    showWordCloud(it)
                                }
                            }

                            // The overlay is hidden even when the response or its model was null,
                            // which leaves the screen empty rather than spinning.
                            binding.loadingError.contentLayout.visibility = View.GONE
                        }

                        is Resource.DataError<*> -> resource.errorCode?.let { showError(it.toInt()) }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Kept so reloadWordCloud can retry the same address from the error views.
     */
    private var url: String? = null

    override fun readIntentExtras() {
        val title = intent.extras?.getString("Title")
        if (title.isNullOrBlank())
            binding.appBar.title.text = "Word Cloud"
        else
            binding.appBar.title.text = title


        // The URL is stored even when blank or not http, but a load starts only for a value
        // beginning with "http".
        val bundle = intent.extras
        (bundle?.getString("url"))?.let {
            url = it
            if (it.isNotBlank() && it.startsWith("http")) {
                loadWordCloud(it)
            }
        }
        // Both the generic error view and the no-connection view retry the stored URL.
        binding.loadingError.errorLayout.setOnClickListener { reloadWordCloud() }
        binding.loadingError.noConnectionLayout.setOnClickListener { reloadWordCloud() }
    }

    private fun loadWordCloud(url: String) {
        val context = applicationContext
        // The request starts only when AppHelper returns a token; without one nothing happens and
        // no loading state is shown.
        if (context != null) {
            val token = AppHelper.getInstance()?.getToken(context)
            if (token != null) {
                val model = viewModel
                // Runs in the ViewModel's scope, so the request is cancelled when the ViewModel is
                // cleared rather than when this view is destroyed.
                model.viewModelScope.launch {
                    model.getWordCloudData(url)
                }
            }
        }
    }

    fun reloadWordCloud() {
        val url = this.url
        // Applies the same http check as readIntentExtras, so a missing URL makes the retry taps
        // do nothing.
        if (!url.isNullOrBlank() && url.startsWith("http")) {
            loadWordCloud(url)
        }
    }


    override fun setupViews() {
        // The layout manager is kept in a field because onMonthSelected and the scroll listeners
        // query it for cell positions.
        layoutManager = LinearLayoutManagerWithSmoothScroller(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.appBar.backButton.setOnClickListener { finish() }

        // The snackbar is created once here but shown only when showWordCloud succeeds.
        snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            "Click any word to open related news",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setActionTextColor(resources.getColor(R.color.blue_light)) // Customize the color if needed
            setAction("Close") {
                dismiss()
            }
        }
        // Both views stay hidden until data arrives; setupScrollSync and showWordCloud make them
        // visible again.
        binding.pickerIndicatorLayout.visibility = View.GONE
        binding.calenderBaseLayout.visibility = View.GONE
    }

    /**
     * Shows the spinner inside the overlay and hides both error views.
     */
    override fun showLoading() {
        binding.loadingError.contentLayout.visibility = View.VISIBLE
        binding.loadingError.progressBar.visibility = View.VISIBLE
        binding.loadingError.errorLayout.visibility = View.GONE
        binding.loadingError.noConnectionLayout.visibility = View.GONE

    }

    private fun showError(errorCode: Int) {
        binding.loadingError.contentLayout.visibility = (View.VISIBLE)
        binding.loadingError.progressBar.visibility = (View.GONE)

        // -1 selects the no-connection view and every other code selects the generic error view;
        // showWordCloud also passes -1 when building the views fails.
        if (errorCode == -1) {
            binding.loadingError.noConnectionLayout.visibility = (View.VISIBLE)
            binding.loadingError.errorLayout.visibility = (View.GONE)
        } else {
            binding.loadingError.errorLayout.visibility = (View.VISIBLE)
            binding.loadingError.noConnectionLayout.visibility = (View.GONE)
        }
    }

    fun onMonthSelected(pos: Int) {
        // suppress pager sync until this selection is reflected
        suppressPageSync = true
        selectedPosition = pos

        // Posted so the lookup runs after any pending layout of the strip.
        binding.recyclerView.post {
            val layoutManager = this.layoutManager
            if (layoutManager != null) {
                val targetView = layoutManager.findViewByPosition(pos)

                if (targetView == null) {
                    // View not yet laid out: scroll to it and retry on the next loop
                    binding.recyclerView.scrollToPosition(pos)
                    // The strip jumps to the month first so that the queued runnable can find its
                    // cell on a later pass.
                    pendingScroll = true
                    postScrollTo(pos)
                    return@post
                }

                // Compute the distance the view has to travel to rest at the snap target
                val snapView = snapHelper?.calculateDistanceToFinalSnap(layoutManager, targetView)
                // snapView is array of [dx, dy] pixel offsets to snap exactly to the target
                if (snapView != null && snapView.isNotEmpty() && snapView[0] != 0 || (snapView != null && snapView.isNotEmpty() && snapView[1] != 0)) {
                    // Operator precedence groups the condition as (dx non-zero) or (dy non-zero).
                    // Example: a cell 40 px right of the snap point gives [40, 0], so the strip
                    // scrolls 40 px and the highlight and pager follow. A cell already snapped
                    // gives [0, 0], and the highlight and pager are left as they were.
                    binding.recyclerView.scrollBy(snapView[0], snapView[1])
                    // reflect month highlight immediately
                    monthAdapter?.let { it.selectedPosition = selectedPosition; it.notifyDataSetChanged() }
                    // Let pager settle
                    binding.pager.setCurrentItem(pos, false)
                }
            }
            // fallback in case layoutManager was null
            if (this.layoutManager == null) {
                // Without a layout manager nothing can be measured, so the strip jumps and retries
                // through the runnable.
                binding.recyclerView.scrollToPosition(pos)
                pendingScroll = true
                postScrollTo(pos)
            }
        }
    }

    /**
     * Queues a ScrollToPositionRunnable for pos behind the work already posted to the strip, after
     * the scrollToPosition call has had a chance to lay out.
     */
    private fun postScrollTo(pos: Int) {
        // Try again on next loop in case layout arrived but before early-return
        binding.recyclerView.post(ScrollToPositionRunnable(this, pos))
    }

    private fun showWordCloud(wordCloudModel: WordCloudModel) {
        try {
            // Reverses the list in place. The picker, LargeDataHandler and the pager adapter all
            // see this reversed order, which keeps month i matched to page i. Running it twice on
            // the same model would flip the order back, so a model already held by
            // LargeDataHandler is not reversed again.
            if (LargeDataHandler.getInstance()?.wordCloudModel !== wordCloudModel) {
                Collections.reverse(wordCloudModel.wordCloudItems)
            }
            if (LargeDataHandler.getInstance() != null) {
                // Stores the model (now reversed) so a later delivery of the same object is
                // recognised by the identity check above.
                LargeDataHandler.getInstance()?.wordCloudModel = wordCloudModel
            }
            // Rebuilt from the reversed items, so items A, B, C give months C, B, A and page 0
            // shows C.
            months.clear()
            for (i in wordCloudModel.wordCloudItems.indices) {
                months.add(wordCloudModel.wordCloudItems[i].month)
            }

            monthAdapter = MonthYearAdapter(
                this,
                this,
                months,
                (window.windowManager.defaultDisplay.width),
                true
            )

            // Replaces any earlier adapter, so a second result redraws the strip from the new
            // months list.
            binding.recyclerView.adapter = monthAdapter

            val fm: FragmentManager = supportFragmentManager
            // The pager adapter receives the same reversed model, which keeps page order equal to
            // strip order.
            pagerAdapter = WordCloudPagerAdapter(wordCloudModel, fm)
            // With clipToPadding off, the 18 dp side padding lets neighbouring pages show at the
            // edges; 60 px is used if no application context is available.
            binding.pager.clipToPadding = false
            applicationContext?.also {
                binding.pager.setPadding(
                    DimensionUtils.dpToPx(it, 18.0f),
                    0,
                    DimensionUtils.dpToPx(it, 18.0f),
                    0
                )
            }
                ?: binding.pager.setPadding(
                    60, // LEFT
                    0,
                    60, // RIGHT
                    0
                )
            binding.pager.adapter = pagerAdapter

            snapHelper = PagerSnapHelper()
            snapHelper?.attachToRecyclerView(binding.recyclerView)

            // The indicator is a fifth of the display width; for example, a 1080 px display gives
            // a 216 px indicator.
            val columnWidth = window.windowManager.defaultDisplay.width / 5
            val layoutParams = RelativeLayout.LayoutParams(columnWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
            binding.pickerIndicatorLayout.layoutParams = layoutParams

            // The !! relies on setupViews having created the snackbar; if it has not, the catch
            // below shows the no-connection view.
            snackbar!!.show()
            setupScrollSync()
            // The month strip is shown only when there is at least one month.
            if (months.isEmpty()) binding.calenderBaseLayout.visibility = View.GONE else {
                binding.calenderBaseLayout.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // Any failure while building the views is reported as a no-connection error.
            showError(-1)
            e.printStackTrace()
        }
    }

    /**
     * Listens to the month strip. On DRAGGING it re-highlights the current month and raises the
     * pager. On IDLE it takes the snapped cell's position as the selection and jumps the pager
     * there without animation. suppressPageSync is raised only when the selection actually
     * changed, so the pager's resulting scroll does not drive the strip back.
     */
    private var scrollStateChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // With no months, there is nothing to select or sync.
            if (months.isEmpty()) return
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // highlight the selected month and bring the pager to front
                monthAdapter?.apply {
                    selectedPosition = this@WordCloudActivity.selectedPosition
                    notifyDataSetChanged()
                }
                binding.pager.bringToFront()
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = snapHelper?.findSnapView(layoutManager)
                if (snapView == null) {
                    // no snap view: fall back to the last month
                    if (selectedPosition != months.size - 1) {
                        // Example: with 12 months and no snapped cell, the selection becomes 11.
                        selectedPosition = months.size - 1
                        suppressPageSync = true
                    }
                    binding.pager.setCurrentItem(selectedPosition, false)
                } else {
                    // The !! assumes setupViews has set the layout manager before any scroll can
                    // reach this listener.
                    val position = layoutManager!!.getPosition(snapView)
                    if (selectedPosition != position) {
                        selectedPosition = position
                        suppressPageSync = true
                    }
                    binding.pager.setCurrentItem(selectedPosition, false)
                }

                monthAdapter?.apply {
                    this.selectedPosition = this@WordCloudActivity.selectedPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Adds the strip listener and a pager listener. The pager listener maps the pager's fractional
     * scroll onto a pixel offset of the strip, so the month cell slides with the page.
     */
    private fun setupScrollSync() {
        binding.pickerIndicatorLayout.visibility = View.VISIBLE
        binding.recyclerView.addOnScrollListener(scrollStateChangeListener)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // While the strip is driving the pager, pager motion must not move the strip.
                if (suppressPageSync) return

                var mappedOffset = 0
                // lock scale Unit to view width for all views spanning
                if (scaleUnit == 1 && binding.recyclerView != null) {
                    binding.recyclerView.getChildAt(0)?.also {
                        // twice the first child's width
                        scaleUnit = it.measuredWidth * 2
                    }
                }
                // These are the cells for the current page's month and the next month; either may
                // be null when it is off screen.
                val tempView: View? = layoutManager!!.findViewByPosition(position)
                val nextView: View? = layoutManager!!.findViewByPosition(position + 1)
                // Without a next cell, such as on the last page, the else branch snaps the strip
                // and pager to position instead of interpolating.
                if (nextView != null) {
                    if (tempView == null) {
                        // With the current cell off screen but the next one visible, the strip is
                        // pushed back by half a scale unit; for example, 432 gives -216.
                        mappedOffset =
                            -1 * scaleUnit / 2 //force shift towards start
                    } else {
                        val recyclerWidth: Int = binding.recyclerView.measuredWidth
                        // Compute edge paddings similar to snap target
                        val edgePad =
                            if (position == 0) 24 else recyclerWidth / scaleUnit - tempView.measuredWidth / scaleUnit
                        // Integer division is used throughout. Example: position 0 gives edgePad
                        // 24. With a 1080 px strip, scaleUnit 432 and both cells 216 px wide,
                        // 1080/432 = 2 and 216/432 = 0. At positionOffset 0.5 this gives 24 - 0.5
                        // × (24 + (216 - 2)) = -95.
                        mappedOffset =
                            ((edgePad
                                    - positionOffset * (edgePad + (tempView.measuredWidth - (recyclerWidth / scaleUnit - nextView.measuredWidth / scaleUnit)))).toInt())
                    }

                    // Avoid repeatedly scrolling with same mapped values
                    binding.recyclerView.stopScroll()
                    // stopScroll above cancels any fling on the strip, and the scroll is skipped
                    // when page and offset equal the previous call's.
                    if (position != lastPage || mappedOffset != lastOffsetPx) {
                        layoutManager!!.scrollToPositionWithOffset(position, mappedOffset)
                    }

                    // The highlight moves forward once a forward swipe passes 0.599 and back once
                    // a backward swipe drops to 0.401. Between those marks it stays put, so small
                    // wobbles do not flicker. Example: an offset rising from 0.55 to 0.62 selects
                    // position + 1.
                    val delta = positionOffset - lastOffset
                    monthAdapter?.let { adapter ->
                        var newSel = -1
                        if (delta > 0 && positionOffset >= 0.599f) newSel = position + 1
                        else if (delta < 0 && positionOffset <= 0.401f) newSel = position
                        if (newSel >= 0 && newSel != adapter.selectedPosition) {
                            adapter.selectedPosition = newSel
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // The strip jumps to the page's cell and the pager is pinned to that page
                    // without animation.
                    binding.recyclerView.scrollToPosition(position)
                    binding.pager.setCurrentItem(position, false)
                }
                // Stored after both branches so the next call compares against this one.
                lastPage = position
                lastOffsetPx = mappedOffset
                lastOffset = positionOffset
            }

            // IDLE and DRAGGING both clear suppressPageSync, so a user swipe always drives the
            // strip again. IDLE raises the picker layer and DRAGGING raises the pager; SETTLING
            // changes nothing.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        suppressPageSync = false
                        isPagerDragging = false
                        binding.pickerLayer?.bringToFront()
                    }

                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        suppressPageSync = false
                        isPagerDragging = true
                        binding.pager?.bringToFront()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                monthAdapter?.apply {
                }
                // Re-sets the selected page without animation; the highlight itself is moved in
                // onPageScrolled.
                binding.pager.setCurrentItem(position, false)
            }
        }
        )

        // A tap on the calendar area raises the pager unless a pager drag is in progress.
        binding.calenderBaseLayout.setOnClickListener { if (!isPagerDragging) binding.pager.bringToFront() }
    }

    fun onVisibilityChanged(visible: Boolean) {
        // Raises the pager only for a page that became visible and only while no drag is running.
        if (!isPagerDragging && visible) {
            binding.pager?.bringToFront()
        }
    }

    /** A month cell of the strip reports its tap through IndexListener.onIndex. */
    override fun onIndex(index: Int) = onMonthSelected(index)

    /** A word cloud page reports its visibility through ToggleListener.onToggle. */
    override fun onToggle(enabled: Boolean) = onVisibilityChanged(enabled)

    /** Moves the month strip's highlight to [position] (used by ScrollToPositionRunnable). */
    fun updateSelection(position: Int) {
        selectedPosition = position
        monthAdapter?.let { it.selectedPosition = position; it.notifyDataSetChanged() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to analytics on every resume, not only on first creation.
        AnalyticsTracker.getInstance()?.trackScreen(
            this@WordCloudActivity,
            applicationContext,
            "WordCloud Page",
            null,
            null
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything super saved, so a recreated activity restores
        // no view or fragment state and starts from the intent again.
        outState.clear()
    }

    override fun onPostCreateHook(savedInstanceState: Bundle?) {

    }

}
