/*
 * Fills the search screen from a zone response when passChanged is set. With a non-empty home tab
 * list it switches the activity's view state, binds the tabs to the rvSearch list through a new
 * HomeZoneAdapter, shows or hides the buy bar from the offer list and removes the event name from
 * the event map. The adapter's click callback routes each event by its runtime type to the live
 * sessions screen, the test loader, the analytics summary, the activity's planType or the zone
 * view model. Because it sets views and starts activities directly, invokeSuspend must run on the
 * main thread.
 */
package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.HomeZoneAdapter
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import `in`.quaralix.prep.ui.component.search.SearchActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel
import android.content.Intent
import app.ui.AppConstants

/**
 * Nothing runs at construction; each invokeSuspend call reads the flag and the zone response
 * afresh and builds a new adapter.
 */
class PassChangedListLambda(
    val passChanged: Boolean,
    val zoneData: ZoneDataModel,
    val activity: SearchActivity
) {

    /**
     * When passChanged is false the call returns without touching any view.
     */
    fun invokeSuspend() {
        if (passChanged) {
            if (zoneData.homeTabList != null && zoneData.homeTabList!!
                    .isNotEmpty()
            ) {

                // Only the fourth of the five flags is set, the opposite of the all-false call
                // made for an empty list.
                activity.setViewState(false, false, false, true, false)
                val recyclerView: RecyclerView = activity.binding.rvSearch
                // The activity fills both of the first two parameters and the string names the
                // calling screen; the trailing lambda gets every click as Any?, and an event of
                // any other type, or null, matches no branch and is ignored.
                val tabAdapter = HomeZoneAdapter(
                    activity,
                    activity,
                    (zoneData!!.homeTabList)!!,
                    zoneData!!.zoneHeading,
                    "SearchActivity",
                    null
                ) { event: Any? ->
                    when (event) {
                        is LiveClassItemClickForUrl -> {
                            val value = event
                            try {
                                // The URL must be non-blank and start with lowercase http, so an
                                // https link passes while a bare www address is dropped without
                                // feedback.
                                if (value.url != null && !value.url!!.isBlank()
                                    && value.url!!.startsWith("http")
                                ) {
                                    val intent =
                                        Intent(activity, EdgeLiveAllSessionsActivity::class.java)
                                    // A null or blank name falls back to the header Courses.
                                    if (value.name == null || value.name!!.isBlank()) {
                                        intent.putExtra(
                                            "_ACTION_HEADER",
                                            "Courses"
                                        )
                                    } else {
                                        intent.putExtra(
                                            "_ACTION_HEADER",
                                            value.name
                                        )
                                    }
                                    intent.putExtra(
                                        "_LIVE_COURSE_DETAIL_URL",
                                        value.url
                                    )

                                    activity.startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        is LiveClassTestItemClickForUrl -> {
                            val value = event
                            try {
                                // Without a usable URL no screen opens; the item's buyUrl is
                                // stored in planType instead.
                                if (value.url != null && !value.url!!.isBlank()) {
                                    // AV is matched case-insensitively, so av also opens the test
                                    // loader; any other availability opens the analytics summary
                                    // with the same name and URL under different extra keys.
                                    if (value.available.equals("AV", ignoreCase = true)) {
                                        val intent = Intent(
                                            activity,
                                            TestLoaderActivity::class.java
                                        )
                                        intent.putExtra(
                                            "_EXTRA_isFromHome",
                                            true
                                        )
                                        intent.putExtra(
                                            "from_edge",
                                            true
                                        )
                                        intent.putExtra(
                                            "com.bundle.exam.name",
                                            value.name
                                        )
                                        intent.putExtra(
                                            AppConstants.testUrlKey,
                                            value.url
                                        )
                                        intent.putExtra(
                                            AppConstants.isTestKey,
                                            false
                                        )

                                        activity.startActivity(intent)
                                    } else {
                                        val intent =
                                            Intent(activity, SummaryAnalyticsActivity::class.java)
                                        intent.putExtra(
                                            "exam_name",
                                            value.name
                                        )
                                        intent.putExtra(
                                            "summerUrl",
                                            value.url
                                        )
                                        activity.startActivity(intent)
                                    }
                                } else {
                                    activity.planType = value.buyUrl
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        is AddZoneModel -> {
                            val addZone = event

                            // The cast requires the activity's view model to be a ZoneViewModel;
                            // this branch has no catch, so another type throws out of the
                            // callback.
                            val viewModel = activity.getViewModel() as ZoneViewModel
                            // The add-zone model is handed to the view model's add-zone result.
                            viewModel.addZoneResult.postValue(addZone)
                        }
                    }
                }
                // Each call replaces the adapter, so rows from an earlier response are dropped.
                recyclerView.setAdapter(tabAdapter)
                // A non-empty offer is read by position: index 0 is the banner text and index 1,
                // when present, becomes planType.
                if (zoneData!!.offer != null && zoneData!!.offer!!.isNotEmpty()) {
                    activity.binding.rlBuyLayout.visibility =
                        View.VISIBLE
                    activity.binding.viewShadow.visibility =
                        View.VISIBLE
                    activity.binding.tvOfferText.text =
                        zoneData!!.offer!![0]
                    // With a single-entry offer, planType keeps whatever it held before.
                    if (zoneData!!.offer!!.size > 1) {
                        activity.planType =
                            zoneData!!.offer!![1]
                    }
                } else {
                    // A null or empty offer hides the buy bar and its shadow together.
                    activity.binding.rlBuyLayout.visibility =
                        View.GONE
                    activity.binding.viewShadow.visibility =
                        View.GONE
                }
                if (zoneData!!.cleverTapEvents != null) {
                    // The cast does not copy, so removing the key below changes cleverTapEvents
                    // itself; if the map is read-only, remove throws and the catch only prints it,
                    // leaving the key in place.
                    val eventMap: MutableMap<String, Any> =
                        zoneData!!.cleverTapEvents as MutableMap<String, Any>
                    try {
                        // The event name is read and then taken out of the event map
                        eventMap["Event Name"]
                        eventMap.remove("Event Name")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // A null or empty tab list turns all five flags off and leaves the adapter, buy
                // bar and event map as they were.
                activity.setViewState(false, false, false, false, false)
            }
        }
    }

}
