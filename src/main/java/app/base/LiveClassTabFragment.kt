/*
 * Shows one tab of live-course items in a vertical list and sends taps on them to other screens.
 * inflateBinding builds the view binding by hand, and initViews sets up the list layout.
 * setupListeners reads the shared live-class data from LargeDataHandler, picks the course group
 * named by the "position" argument, and copies its items into courseList before it creates or
 * refreshes the adapter. Course taps open the sessions screen. Test taps start the test, open its
 * summary, or show a subscribe dialog that gets this fragment as its listener; onReset then opens
 * the upgrade screen with the buyUrl stored before the dialog was shown.
 */
package app.base

import android.content.Intent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.liveclass.LiveClassAdapter2
import androidx.viewbinding.ViewBindings
import app.base2.BaseFragment
import app.ui.binding.RecyclerRowBinding
import app.ui.AppConstants
import app.ui.DialogUtils
import app.ui.TestActionListener
import `in`.quaralix.prep.data.dto.home.LiveCourseModel
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.regulatory.R

class LiveClassTabFragment : BaseFragment<RecyclerRowBinding, EdgeViewModel>(), TestActionListener {
    /**
     * The first successful setupListeners pass creates this and attaches it to the list; later
     * passes only notify it.
     */
    var adapter: LiveClassAdapter2? = null
    /**
     * The value shouldShareActivityViewModel reports; it starts as true.
     */
    var autoLoad = true
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than
     * reassigned.
     */
    var courseList: MutableList<LiveCourseModel> = mutableListOf()
    override fun shouldShareActivityViewModel(): Boolean {
        return autoLoad
    }

    /**
     * The layout is inflated with no parent, and the required children are looked up in order. The
     * first one that is missing is named in a NullPointerException; for example, if the parent
     * layout is found but the list is not, id already holds rv_tab_live_class.
     */
    override fun inflateBinding(): RecyclerRowBinding {
        val view = layoutInflater.inflate(R.layout.fragment_edge_live_class_tab, null, false)
        // Tracks which required child is being looked up, for the error message
        var id = R.id.rl_tab_liveclass_parent
        val parentLayout = ViewBindings.findChildViewById(view, R.id.rl_tab_liveclass_parent) as RelativeLayout?
        if (parentLayout != null) {
            id = R.id.rv_tab_live_class
            val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_tab_live_class) as RecyclerView?
            if (recyclerView != null) {
                // The root of the layout must itself be a RelativeLayout, or this cast throws.
                return RecyclerRowBinding(view as RelativeLayout, parentLayout, recyclerView)
            }
        }
        // id still holds whichever lookup failed, so the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // This tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        binding.rvTabLiveClass.setHasFixedSize(true)
        binding.rvTabLiveClass.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
    }

    override fun onResult(success: Boolean, comingFrom: String?) {

    }

    /**
     * The whole body sits in one try block, so any exception is only printed and the list keeps
     * what it showed before. Each guard that fails ends the method with no change.
     */
    override fun setupListeners() {
        try {
            val moduleDetailsModel = LargeDataHandler.instance?.liveClassDataModel
            if (moduleDetailsModel != null) {
                // With no "position" argument, nothing is loaded into this tab.
                if (arguments?.containsKey("position") == true) {
                    if (arguments?.getInt("position") != null) {
                        val liveClassDataModel = LargeDataHandler.instance?.liveClassDataModel
                        // The position argument picks the course group; for example, position 2
                        // selects the third entry, and that entry's data items become this tab's
                        // rows.
                        val liveCourseList =
                            liveClassDataModel?.courses?.get(
                                arguments?.getInt("position")!!
                            )
                        val courseData = liveCourseList?.data
                        // Both the model and that group's items must be present; otherwise
                        // courseList is left as it was.
                        if (liveClassDataModel != null && courseData != null) {
                            // courseList keeps its own copy of the items, and the adapter is
                            // given courseList so later refreshes show the new items.
                            courseList.clear()
                            courseList.addAll(courseData)
                            if (adapter == null) {
                                // Item taps come back through this lambda as event objects, and
                                // their type decides the action.
                                adapter = LiveClassAdapter2(
                                    requireContext(),
                                    courseList,
                                    liveClassDataModel.subscriptionData,
                                    highlighted = false,
                                    "LiveClassNewFragment"
                                ) { item ->

                                    if (item is LiveClassItemClickForUrl) {
                                        // Course taps go to callEnrolCourse, which ignores links
                                        // that do not start with http.
                                        callEnrolCourse(item)

                                    } else if (item is LiveClassTestItemClickForUrl) {
                                        try {
                                            val localTestItemResponse = item as LiveClassTestItemClickForUrl
                                            // A blank test url means the test is locked.
                                            if (localTestItemResponse.url.isNullOrBlank()) {
                                                // Locked test: keep the purchase link and ask the user to subscribe
                                                buyUrl = localTestItemResponse.buyUrl
                                                DialogUtils.getInstance()
                                                    ?.showBuyVideoCourseFromFragment(
                                                        this,
                                                        this,
                                                        "Please subscribe to unlock it"
                                                    )
                                                // This returns from the click lambda only, so no
                                                // test or summary screen is opened.
                                                return@LiveClassAdapter2
                                            }
                                            // The check ignores case, so "av" or "Av" also starts
                                            // the test. Any other value opens the summary screen
                                            // instead.
                                            if (localTestItemResponse.available.equals(
                                                    "AV",
                                                    true
                                                )
                                            ) {
                                                val intent =
                                                    Intent(requireContext(), TestLoaderActivity::class.java)
                                                // These flags and the test name go to
                                                // TestLoaderActivity along with the test url;
                                                // isTestKey is sent as false.
                                                intent.putExtra("_EXTRA_isFromHome", true)
                                                intent.putExtra("from_edge", true)
                                                intent.putExtra(
                                                    "com.bundle.exam.name",
                                                    localTestItemResponse.name
                                                )
                                                intent.putExtra(
                                                    AppConstants.testUrlKey,
                                                    localTestItemResponse.url
                                                )
                                                intent.putExtra(AppConstants.isTestKey, false)
                                                requireContext().startActivity(intent)
                                            } else {
                                                val intent = Intent(
                                                    requireContext(),
                                                    SummaryAnalyticsActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "exam_name",
                                                    localTestItemResponse.name
                                                )
                                                // The same url is passed as the summary address
                                                // under the "summerUrl" key.
                                                intent.putExtra(
                                                    "summerUrl",
                                                    localTestItemResponse.url
                                                )
                                                requireContext().startActivity(intent)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            // A failure here is only printed, and the tap has no
                                            // other effect.
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                binding.rvTabLiveClass.adapter = adapter
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    override fun setupObservers() {

    }

    override fun getViewModelClass(): Class<EdgeViewModel> = EdgeViewModel::class.java

    /**
     * This is written just before the subscribe dialog is shown and read in onReset. It starts as
     * an empty string, which onReset treats the same as null.
     */
    var buyUrl: String? = ""
    /**
     * Nothing happens while buyUrl is null or blank. Otherwise the stored purchase link is passed
     * to TestUpgradeActivity under "plan.type".
     */
    override fun onReset() {
        if (!buyUrl.isNullOrBlank()) {
            val intent = Intent(requireContext(), TestUpgradeActivity::class.java)
            intent.putExtra("spec_name", "Subscribe Now")
            intent.putExtra("plan.type", buyUrl)
            requireContext().startActivity(intent)
        }
    }

    override fun onSelect(position: Int) {

    }

    override fun onToggle(isAdd: Boolean) {

    }

    override fun onRefresh() {

    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

    // Opens the sessions screen of a live course when its link is a web address
    private fun callEnrolCourse(item: LiveClassItemClickForUrl) {
        try {
            if (!item.url.isNullOrBlank() && item.url.startsWith("http")) {
                val intent = Intent(requireContext(), EdgeLiveAllSessionsActivity::class.java)
                // The header falls back to "Courses" when the item has no name or only whitespace.
                if (item.name.isNullOrBlank()) {
                    intent.putExtra("_ACTION_HEADER", "Courses")
                } else {
                    intent.putExtra("_ACTION_HEADER", item.name)
                }
                intent.putExtra("_LIVE_COURSE_DETAIL_URL", item.url)
                requireContext().startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
