/*
 * Shows a live course's cached overview in a list, with a no-internet panel and a progress panel
 * that showContent switches between. setupListeners loads the details at once, sends retries on
 * the no-internet panel through ClickDispatcher, and closes full-screen video on
 * YoutubeOrientation events. The list adapter hands its events back to dispatchEvent, which posts
 * them to EdgeViewModel or scrolls the list to the top. OverviewActionListener lays a web video's
 * full-screen view over the activity's decor view and restores the saved UI visibility and
 * orientation when that view is hidden.
 */
package app.edge.sessionnotes

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.courses.LiveCourseOverviewAdapter
import app.ui.binding.FragmentLiveClassDetailBinding
import app.ui.binding.LinearPairBinding2
import events.AppDispatchers
import app.ui.SingleUseEvent as Event
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.eventbus.LiveClassData
import `in`.quaralix.prep.data.eventbus.LiveDetailSelectedCategory
import `in`.quaralix.prep.data.eventbus.ScrollParentView
import `in`.quaralix.prep.data.eventbus.YoutubeOrientation
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Displays the details of a live class course. Uses EdgeViewModel for shared state.
 */
class LiveClassDetailFragment : ScrollListInjectedFragment() {
    /**
     * Rebuilt by each successful loadCourseDetails call, which also hands it the current
     * chromeClient.
     */
    var adapter: LiveCourseOverviewAdapter? = null
    /**
     * Replaced with a new instance by each successful load and null until then, so
     * YoutubeOrientation events do nothing before the first load.
     */
    var chromeClient: OverviewActionListener? = null
    /**
     * Returned by shouldShareActivityViewModel; it starts true and nothing in this class changes
     * it.
     */
    var enabled: Boolean = true

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Routes an adapter event by its type: category selections and live class data are wrapped
         * in a single-use Event and set on EdgeViewModel, a ScrollParentView scrolls the list to
         * the top, and any other event is ignored.
         */
        fun dispatchEvent(fragmentThis: LiveClassDetailFragment, event: Any) {
            if (event is LiveDetailSelectedCategory) {
                (fragmentThis.getViewModel() as EdgeViewModel).pendingEvents.setValue(
                    Event(event)
                )
            } else if (event is ScrollParentView) {
                // Scrolls to the top only while isAdded is true, after a 150 ms delay. If the binding
                // is gone by then, the exception is caught and printed.
                if (fragmentThis.isAdded) {
                    Handler()
                        .postDelayed({
                            try {
                                (fragmentThis.getBinding() as FragmentLiveClassDetailBinding).rvLiveclassDetails
                                    .smoothScrollToPosition(0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 150)
                }
            } else if (event is LiveClassData) {
                (fragmentThis.getViewModel() as EdgeViewModel).getLiveClassEvents().setValue(Event(event))
            }
        }
    }

    override fun getViewModelClass(): Class<EdgeViewModel> {
        return EdgeViewModel::class.java
    }

    override fun shouldShareActivityViewModel(): Boolean {
        return enabled
    }

    // Binds the layout's views by hand; a missing view ends in an exception naming it.
    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent and not attached; the root must be a RelativeLayout for the cast
        // in the return below.
        val rootView = getLayoutInflater().inflate(R.layout.fragment_live_class_detail, null, false)
        // missingId is moved to each id just before that id is looked up, so when a lookup returns
        // null it still holds that id and the exception names the first missing view in lookup
        // order.
        var missingId = R.id.no_internet_layout
        val noInternetView = ViewBindings.findChildViewById<View>(rootView, R.id.no_internet_layout)
        if (noInternetView != null) {
            val noInternetLayout = noInternetView as LinearLayout
            // The no-internet LinearLayout is passed as both arguments of its nested binding.
            val noInternetBinding = LinearPairBinding2(noInternetLayout, noInternetLayout)
            missingId = R.id.rl_data_container
            val rlDataContainer =
                ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.rl_data_container)
            if (rlDataContainer != null) {
                missingId = R.id.rl_no_internet
                val rlNoInternet =
                    ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.rl_no_internet)
                if (rlNoInternet != null) {
                    missingId = R.id.rl_progress_layout
                    val rlProgressLayout =
                        ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.rl_progress_layout)
                    if (rlProgressLayout != null) {
                        missingId = R.id.rv_liveclass_details
                        val rvLiveclassDetails =
                            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_liveclass_details)
                        if (rvLiveclassDetails != null) {
                            return FragmentLiveClassDetailBinding(
                                rootView as RelativeLayout,
                                noInternetBinding,
                                rlDataContainer,
                                rlNoInternet,
                                rlProgressLayout,
                                rvLiveclassDetails
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if rl_no_internet is absent,
        // missingId is R.id.rl_no_internet and its resource name goes into the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window belongs to the host activity, so these changes apply to the whole activity;
        // they run before super.onCreate.
        val lifecycleOwner = requireActivity()
        val window = lifecycleOwner.window
        val background = lifecycleOwner.resources.getDrawable(R.drawable.gradient_theme)
        window.addFlags(Int.MIN_VALUE)
        window.setStatusBarColor(lifecycleOwner.resources.getColor(android.R.color.transparent))
        window.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
    }


    override fun setupListeners() {
        // Details are loaded straight away from the cache; retries from the no-internet panel go
        // through ClickDispatcher case 0, which checks connectivity first.
        loadCourseDetails()
        (getBinding() as FragmentLiveClassDetailBinding).rlNoInternet.setOnClickListener(
            ClickDispatcher(this, 0)
        )
        // Each YoutubeOrientation event closes the full-screen video while isAdded is true. The
        // collector lives in lifecycleScope and is cancelled with it, and this try only covers
        // launch itself, not failures inside the collector.
        try {
            lifecycleScope
                .launch {
                    AppDispatchers.events.filter { it is YoutubeOrientation }
                        .collect {
                            if (isAdded
                            ) {
                                chromeClient?.onHideCustomView()
                            }
                        }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fixed size tells the RecyclerView that adapter changes do not alter its own size; items are
     * stacked vertically from the top.
     */
    override fun initViews() {
        (getBinding() as FragmentLiveClassDetailBinding).rvLiveclassDetails.setHasFixedSize(true)
        (getBinding() as FragmentLiveClassDetailBinding).rvLiveclassDetails.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        )
    }

    override fun onResume() {
        super.onResume()
        try {
            // getInstance may return null, in which case no screen is tracked; the activity is
            // passed as both of the first two arguments.
            AnalyticsTracker.getInstance()?.trackScreen(
                activity,
                activity,
                "LiveClass_Overview_Page",
                null,
                null
            )
        } catch (e: Exception) {
            // analytics failures are ignored
        }
    }

    /**
     * Builds the list from the details cached in LargeDataHandler; with no cached model no panel
     * is shown or hidden and no adapter is set.
     */
    fun loadCourseDetails() {
        try {
            val liveCourseDetailsModel: LiveCourseDescriptionModel? =
                LargeDataHandler.instance?.liveCourseDetailsModel
            if (liveCourseDetailsModel != null) {
                // A new full-screen handler is made for each load and shared with the new adapter.
                chromeClient = OverviewActionListener()

                var defaultBody: Collection<*> = emptyList<Any>()
                var mentors: List<List<Any>>? = null
                val blocks = liveCourseDetailsModel.overview?.blocks
                if (blocks != null) {
                    // Every block is checked and a later mentors block overwrites an earlier one,
                    // so the last one wins.
                    for (`object` in blocks) {
                        if (`object`.type == "mentors") {
                            // The cast checks only that data is a List; data that is not a list
                            // throws ClassCastException, which the catch below prints, and the
                            // list and panels are left unchanged.
                            mentors = `object`.data as List<List<Any>>
                        }
                    }
                }
                // defaultBody stays empty unless a mentors list has items; a mentors block with an
                // empty list makes the adapter's second argument false.
                if (mentors != null && !mentors.isEmpty()) {
                    defaultBody = mentors
                }
                // The two flags are whether mentors and course includes are present, and the
                // adapter's event callback feeds dispatchEvent.
                adapter = LiveCourseOverviewAdapter(
                    requireContext(),
                    !defaultBody.isEmpty(),
                    !liveCourseDetailsModel.courseincludes.isNullOrEmpty(),
                    chromeClient!!
                ) { event ->
                    dispatchEvent(
                        (this@LiveClassDetailFragment),
                        event
                    )
                }
                if (adapter != null) {
                    defaultBody.isEmpty()
                }
                // hasExtraRow gets the same course-includes flag that was passed to the
                // constructor.
                adapter?.hasExtraRow = !liveCourseDetailsModel.courseincludes.isNullOrEmpty()
                (getBinding() as FragmentLiveClassDetailBinding).rvLiveclassDetails.setAdapter(adapter)
                // Showing the content also hides the progress layout.
                showContent(true)
            }
        } catch (e: Exception) {
            // A failure anywhere in the load is only printed, so the panels keep their current
            // visibility.
            e.printStackTrace()
        }
    }

    /**
     * true shows the data container and hides the no-internet panel, and false does the reverse;
     * either way the progress layout ends hidden. A binding failure is printed and the rest is
     * skipped.
     */
    fun showContent(res: Boolean) {
        try {
            if (res) {
                (getBinding() as FragmentLiveClassDetailBinding).rlDataContainer.setVisibility(View.VISIBLE)
                (getBinding() as FragmentLiveClassDetailBinding).rlNoInternet.setVisibility(View.GONE)
            } else {
                (getBinding() as FragmentLiveClassDetailBinding).rlDataContainer.setVisibility(View.GONE)
                (getBinding() as FragmentLiveClassDetailBinding).rlNoInternet.setVisibility(View.VISIBLE)
            }
            (getBinding() as FragmentLiveClassDetailBinding).rlProgressLayout.setVisibility(View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles full-screen video from the web content in the adapter: the UI visibility and
     * orientation are saved when a view is shown and restored when it is hidden.
     */
    inner class OverviewActionListener : WebChromeClient() {
        var customView: View? = null
        var customViewCallback: CustomViewCallback? = null
        /**
         * Both start at -1 and are overwritten by each onShowCustomView call that gets past its
         * early return.
         */
        var originalOrientation: Int? = -1
        var originalSystemUiVisibility: Int? = -1

        override fun getDefaultVideoPoster(): Bitmap? {
            try {
                // Uses the bundled thumbnail only when the base class has no poster; after an
                // exception the base poster, which may be null, is returned.
                return if (super.getDefaultVideoPoster() == null) BitmapFactory.decodeResource(
                    requireActivity().resources,
                    R.drawable.olivevideothump
                ) else super.getDefaultVideoPoster()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.getDefaultVideoPoster()
        }

        @SuppressLint("WrongConstant", "SourceLockedOrientationActivity", "RestrictedApi")
        override fun onHideCustomView() {
            // The steps run in order: remove the view, restore UI visibility and orientation,
            // notify and drop the callback, then force portrait, so the final orientation is
            // portrait whatever was saved. An exception stops the remaining steps and is printed.
            try {
                (requireActivity()
                    .window?.decorView as FrameLayout).removeView(customView)
                // Clearing customView lets the next onShowCustomView add a view instead of taking
                // its hide branch.
                customView = null
                requireActivity()
                    .window?.decorView?.systemUiVisibility = originalSystemUiVisibility!!
                requireActivity().requestedOrientation = originalOrientation!!
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The i argument is dropped, and the call goes to the base class's two-argument method,
         * not to the override below.
         */
        override fun onShowCustomView(view: View, i: Int, customViewCallback: CustomViewCallback) {
            super.onShowCustomView(view, customViewCallback)
        }

        @SuppressLint("SourceLockedOrientationActivity", "RestrictedApi")
        override fun onShowCustomView(
            view: View,
            customViewCallback: CustomViewCallback
        ) {
            try {
                // A show call while a view is up hides the current one and returns without adding
                // the new view, so calls alternate between showing and hiding.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                // Saved before anything changes so that onHideCustomView can restore them.
                originalSystemUiVisibility =
                    requireActivity().window?.decorView?.systemUiVisibility
                originalOrientation = requireActivity().requestedOrientation
                this.customViewCallback = customViewCallback
                (requireActivity()
                    .window?.decorView as FrameLayout).addView(
                    customView,
                    FrameLayout.LayoutParams(-1, -1)
                )
                requireActivity()
                    .window?.decorView?.systemUiVisibility = 3846
                // turns the screen to landscape once the full-screen view is shown
                Handler().postDelayed({
                    // Rotation is skipped if the view was hidden or the fragment detached within
                    // the 700 ms; a hide at 300 ms, for example, leaves customView null and the
                    // orientation untouched.
                    if (customView != null && isAdded) {
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }, 700)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
