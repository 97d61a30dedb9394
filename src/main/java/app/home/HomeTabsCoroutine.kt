/*
 * Builds the home screen's tab list once home data is ready. When value is true and
 * LargeDataHandler holds a home model, it stops the refresh spinner. For a non-empty tab list it
 * creates a HomeZoneAdapter, keeps it in the fragment's mBinding and attaches it to the list. The
 * adapter's callback turns live-class clicks into screens: course links open the live sessions
 * screen, test links open the test loader or the summary analytics screen, and test items without
 * a link offer a purchase dialog. A false value does nothing, and exceptions are only printed.
 */
package app.home

import android.content.Intent
import app.home.adapter.HomeZoneAdapter
import app.ui.AppConstants
import app.ui.DialogUtils
import app.ui.binding.SwipeRefreshListBinding2
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity

internal fun homeTabsCoroutine(value: Boolean, fragment: HomeFragment) {
    if (value) {
        try {
            // With no handler instance or no home model, nothing changes, not even the spinner.
            val instance = LargeDataHandler.instance
            if (instance != null) {
                val homeModel = instance.homeModel
                if (homeModel != null) {
                    (fragment.requireBinding() as SwipeRefreshListBinding2).swipeRefresh?.isRefreshing = false
                    // A null or empty tab list leaves whatever adapter the list already had.
                    if (homeModel.homeTabList != null && !homeModel.homeTabList.isNullOrEmpty()) {
                        // The callback runs later, on item clicks. A requireContext call there
                        // throws if the fragment has been detached, and the inner try blocks catch
                        // that.
                        fragment.mBinding = HomeZoneAdapter(
                            fragment.requireContext(),
                            fragment.requireActivity(),
                            homeModel.homeTabList!!,
                            homeModel.zoneHeading,
                            "homeFragment",
                            fragment
                        ) { eventBusLocal: Any? ->
                            if (eventBusLocal is LiveClassItemClickForUrl) {
                                try {
                                    // The url must be non-blank and start with "http", so "https"
                                    // links pass too. Any other url is silently ignored.
                                    if (!eventBusLocal.url.isNullOrBlank() && eventBusLocal.url.startsWith("http")) {
                                        val intent = Intent(fragment.requireContext(), EdgeLiveAllSessionsActivity::class.java)
                                        // A null or blank name falls back to the header "Courses".
                                        if (eventBusLocal.name.isNullOrBlank()) {
                                            intent.putExtra("_ACTION_HEADER", "Courses")
                                        } else {
                                            intent.putExtra("_ACTION_HEADER", eventBusLocal.name)
                                        }
                                        intent.putExtra("_LIVE_COURSE_DETAIL_URL", eventBusLocal.url)
                                        fragment.requireContext().startActivity(intent)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (eventBusLocal is LiveClassTestItemClickForUrl) {
                                try {
                                    if (!eventBusLocal.url.isNullOrBlank()) {
                                        // "AV" marks a test that is still available to attempt
                                        if (eventBusLocal.available.equals("AV", true)) {
                                            val intent = Intent(fragment.requireContext(), TestLoaderActivity::class.java)
                                            intent.putExtra("_EXTRA_isFromHome", true)
                                            intent.putExtra("from_edge", true)
                                            intent.putExtra("com.bundle.exam.name", eventBusLocal.name)
                                            intent.putExtra(AppConstants.testUrlKey, eventBusLocal.url)
                                            intent.putExtra(AppConstants.isTestKey, false)
                                            fragment.requireContext().startActivity(intent)
                                        } else {
                                            // Any availability value other than "AV", in any
                                            // letter case, opens the summary analytics screen and
                                            // passes the url as its summary link.
                                            val intent = Intent(fragment.requireContext(), SummaryAnalyticsActivity::class.java)
                                            intent.putExtra("exam_name", eventBusLocal.name)
                                            intent.putExtra("summerUrl", eventBusLocal.url)
                                            fragment.requireContext().startActivity(intent)
                                        }
                                    } else {
                                        // A blank test url means the item is locked. The buy url,
                                        // or "" when it is null, is stored on the fragment before
                                        // the subscribe dialog opens; if getInstance returns null,
                                        // no dialog appears.
                                        fragment.planType = eventBusLocal.buyUrl ?: ""
                                        DialogUtils.getInstance()?.showBuyVideoCourseFromFragment(fragment, fragment, "Please subscribe to unlock it")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        (fragment.requireBinding() as SwipeRefreshListBinding2).list!!.adapter = fragment.mBinding
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
