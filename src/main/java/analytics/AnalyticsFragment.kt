/*
 * Shows one analytics tab as a list of blocks, with the tab index passed in the arguments under
 * "position". setupListeners calls loadTabBlocks, which reads that tab's blocks from the
 * LargeDataHandler analytics model, shows the progress bar and launches a coroutine through
 * BlocksAdapterSetup that builds chart data and then attaches the adapter. The adapter reports
 * swipes through SwipeCallback: vertical swipes post smooth-scroll runnables, and horizontal
 * swipes emit tab scroll events.
 */
package analytics

import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import analytics.adapters.AnalyticsBlocksAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressRecyclerBinding2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.AnalyticsViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnalyticsFragment : HiltFragmentBase(), AnalyticsBlocksAdapter.SwipeCallback {

    /**
     * Binds by hand. The root must be a RelativeLayout holding progressbar_layer and rv_analytics,
     * and missingId tracks which lookup failed so that the exception names the first absent view.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_analytics, null, false)
        var missingId = R.id.progressbar_layer
        val progressBar = ViewBindings.findChildViewById(view, R.id.progressbar_layer) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.rv_analytics
            val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_analytics) as RecyclerView?
            if (recyclerView != null) {
                return ProgressRecyclerBinding2(view as RelativeLayout, progressBar, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        loadTabBlocks()
    }

    /**
     * Up and down post the scroll runnables on this thread's looper with no delay. Left and right
     * need a position argument and return silently without one.
     */
    override fun onSwipe(direction: String, width: Float) {
        if(direction == "up") {
            Handler().postDelayed( SmoothScrollUp(this, width), 0)
        } else if(direction == "down") {
            Handler().postDelayed( SmoothScrollDown(this, width), 0)
        } else if(direction == "left") {
            val currentTabIndex = arguments?.getInt("position") ?: return
            // A left swipe emits a "right" scroll event
            try {
                // The try only guards the launch itself; an exception thrown inside the coroutine
                // is not caught here.
                GlobalScope.launch {
                    ScrollRightCoroutine(currentTabIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if(direction == "right") {
            val currentTabIndex = arguments?.getInt("position") ?: return
            // A right swipe emits a "left" scroll event
            try {
                GlobalScope.launch {
                    ScrollLeftCoroutine(currentTabIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns early, leaving the list untouched, if there is no handler instance, no analytics
     * model, no position argument, or no tabs or blocks for that index.
     */
    fun loadTabBlocks() {
        val analyticsModel = LargeDataHandler.getInstance()?.getAnalyticsModel() ?: return
        val currentTabIndex = arguments?.getInt("position") ?: return
        val blocks = analyticsModel.tabs?.get(currentTabIndex)?.blocks ?: return

        (binding as ProgressRecyclerBinding2).progressBar.visibility = View.VISIBLE
        (binding as ProgressRecyclerBinding2).recyclerView.run {
            // The layout manager is set on the calling thread before the background coroutine
            // attaches the adapter.
            layoutManager = LinearLayoutManager(activity)
        }
        try {
            // GlobalScope.launch runs on Dispatchers.Default, so chart data is built off the main
            // thread, and the adapter is attached later on the main looper.
            GlobalScope.launch {
                BlocksAdapterSetup(blocks, this@AnalyticsFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Rebinds this page's blocks from the current analytics model. */
    fun refresh() {
        loadTabBlocks()
    }

    override fun getViewModelClass(): Class<AnalyticsViewModel> = AnalyticsViewModel::class.java

    companion object {
        @JvmField
        val INITIAL_POSITION = 0
    }


}
