/*
 * Extension on ZoneFragment that applies a finished zone load. It builds a HomeZoneAdapter from
 * the tab list, shows or hides the offer strip, emits a ZoneBusModel on AppDispatchers.events and
 * stores the model in LargeDataHandler. All of it runs in one try block, so an exception at any
 * step skips the later ones and is only printed.
 */
package zone

import app.home.adapter.HomeZoneAdapter
import android.view.View
import events.AppDispatchers
import app.ui.binding.FragmentZoneBinding
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.data.eventbus.ZoneBusModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider

/**
 * Shows the loaded zone data on the fragment, publishes its ozone list and
 * caches it under the "zoneKey" argument.
 */
fun ZoneFragment.passApiDataListSuspend(isSuccess: Boolean, zoneData: ZoneDataModel?) {
    // A failed load or null data changes nothing on screen or in the cache.
    if (isSuccess) {
        zoneData?.let { data ->
            try {
                // Without a tab list the previous adapter stays in place. Row clicks are routed by
                // type: live class items go to openLiveClass, test items go to openLiveClassTest,
                // AddZoneModel is posted to the activity-scoped ZoneViewModel, and any other type
                // is ignored.
                data.homeTabList?.let { tabList ->
                    listAdapter = HomeZoneAdapter(
                        requireContext(),
                        requireActivity(),
                        tabList,
                        data.zoneHeading,
                        "zoneFragment",
                        this
                    ) { model ->
                        when (model) {
                            is LiveClassItemClickForUrl    ->
                                this@passApiDataListSuspend.openLiveClass(model)
                            is LiveClassTestItemClickForUrl ->
                                this@passApiDataListSuspend.openLiveClassTest(model)
                            is AddZoneModel                 ->
                                ViewModelProvider(requireActivity()).get(ZoneViewModel::class.java).addZoneResult.postValue(model)
                        }
                    }
                    (getBinding() as FragmentZoneBinding).apply { rvZone.adapter = listAdapter }
                }
                // A non-empty offer list holds the offer text first, then the buy URL when
                // present.
                if (!data.offer.isNullOrEmpty()) {
                    (getBinding() as FragmentZoneBinding).apply {
                        offerContainer.visibility = View.VISIBLE
                        offerDivider.visibility   = View.VISIBLE
                        // A null first element makes the !! throw, which also skips the buy URL,
                        // the event and the cache write.
                        offerText.text = data.offer?.get(0)!!
                    }
                    // When the list holds one element, buyUrl keeps whatever value it had before.
                    data.offer?.getOrNull(1)?.let { buyUrl = it }
                } else {
                    (getBinding() as FragmentZoneBinding).apply {
                        offerContainer.visibility = View.GONE
                        offerDivider.visibility   = View.GONE
                    }
                }
                // The emission runs on GlobalScope, outside the fragment's lifecycle, so it may
                // finish after the cache write below.
                GlobalScope.launch {
                    data.ozone?.let { ozones ->
                        AppDispatchers.events.emit(ZoneBusModel(ozones))
                    }
                }
                // Caching needs both a zoneKey argument and a non-null LargeDataHandler instance;
                // otherwise nothing is stored.
                arguments?.getString("zoneKey")?.let { key ->
                    LargeDataHandler.getInstance()?.setZoneModel(data, key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
