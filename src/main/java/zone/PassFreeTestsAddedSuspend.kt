/*
 * Extension on ZoneFragment that rebuilds the zone screen from a model cached in LargeDataHandler,
 * and calls loadZoneData(false) when no model is cached. It acts only when the load succeeded and
 * the arguments contain zone_url. The model is looked up twice under the zoneKey argument, first
 * to render it and then to decide whether to return.
 */
package zone

import app.home.adapter.HomeZoneAdapter
import android.view.View
import app.ui.binding.FragmentZoneBinding
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Shows the zone model cached under the "zoneKey" argument; when none is cached,
 * reloads the zone data.
 */
fun ZoneFragment.passFreeTestsAddedSuspend(isSuccess: Boolean) {
    if (isSuccess) {
        try {
            // When there are no arguments, or the arguments lack a zone_url key, nothing happens.
            arguments?.let { args ->
                if (args.containsKey("zone_url")) {
                    // A missing zoneKey makes !! throw NullPointerException, which the outer catch
                    // prints.
                    val vz = LargeDataHandler.getInstance()?.getZoneModel(args.getString("zoneKey")!!)
                    if (vz != null) {
                        (getBinding() as FragmentZoneBinding).apply { rvZone.visibility = View.VISIBLE; swipeContainer.visibility = View.VISIBLE }
                        // Click routing matches the fresh-load path: live class items go to
                        // openLiveClass, tests to openLiveClassTest, and AddZoneModel is posted to
                        // the activity's ZoneViewModel.
                        vz.homeTabList?.let { tabList ->
                            listAdapter = HomeZoneAdapter(
                                requireContext(),
                                requireActivity(),
                                tabList,
                                vz.zoneHeading,
                                "zoneFragment",
                                this
                            ) { model ->
                                when (model) {
                                    is LiveClassItemClickForUrl    ->
                                        this@passFreeTestsAddedSuspend.openLiveClass(model)
                                    is LiveClassTestItemClickForUrl ->
                                        this@passFreeTestsAddedSuspend.openLiveClassTest(model)
                                    is AddZoneModel                 ->
                                        ViewModelProvider(requireActivity()).get(ZoneViewModel::class.java).addZoneResult.postValue(model)
                                }
                            }
                            (getBinding() as FragmentZoneBinding).apply { rvZone.adapter = listAdapter }
                        }
                        // Same offer rule as a fresh load: text at index 0, buy URL at index 1 when present.
                        if (!vz.offer.isNullOrEmpty()) {
                            (getBinding() as FragmentZoneBinding).apply {
                                offerContainer.visibility = View.VISIBLE
                                offerDivider.visibility   = View.VISIBLE
                                // A null first element throws here, and the outer catch then skips
                                // the buy URL and the reload check below.
                                offerText.text            = vz.offer?.get(0)!!
                            }
                            // When the list has one element, buyUrl is left as it was.
                            vz.offer?.getOrNull(1)?.let { buyUrl = it }
                        } else {
                            (getBinding() as FragmentZoneBinding).apply {
                                offerContainer.visibility = View.GONE
                                offerDivider.visibility   = View.GONE
                            }
                        }
                    }
                    // Returns when a model is cached under the key; zone data is reloaded only on
                    // a cache miss, and only while the fragment is attached.
                    if (LargeDataHandler.getInstance() != null) {
                        if (LargeDataHandler.getInstance()?.getZoneModel(args.getString("zoneKey")!!) != null) {
                            return
                        }
                    }
                    // A null LargeDataHandler instance also counts as a miss. For example, with no
                    // model stored under the key, an attached fragment calls loadZoneData(false),
                    // while a detached one does nothing.
                    if (isFragmentAttached) {
                        loadZoneData(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
