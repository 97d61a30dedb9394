package zone

import app.home.adapter.HomeZoneAdapter
import android.view.View
import app.ui.binding.FragmentZoneBinding
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel
import livedata.Event

/**
 * Shows the zone model cached under the "zoneKey" argument; when none is cached,
 * reloads the zone data.
 */
fun ZoneFragment.passFreeTestsAddedSuspend(isSuccess: Boolean) {
    if (isSuccess) {
        try {
            arguments?.let { args ->
                if (args.containsKey("zone_url")) {
                    val vz = LargeDataHandler.getInstance()?.getZoneModel(args.getString("zoneKey")!!)
                    // A cached model is shown directly, making the list and feed visible without a
                    // reload.
                    if (vz != null) {
                        (binding as FragmentZoneBinding).apply { recyclerView.visibility = View.VISIBLE; feedContainer.visibility = View.VISIBLE }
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
                                        (viewModel as ZoneViewModel).addZoneEvent.postValue(Event(model))
                                }
                            }
                            (binding as FragmentZoneBinding).apply { recyclerView.adapter = listAdapter }
                        }
                        // Same offer rule as a fresh load: text at index 0, buy URL at index 1.
                        if (!vz.offer.isNullOrEmpty()) {
                            (binding as FragmentZoneBinding).apply {
                                offerContainer.visibility = View.VISIBLE
                                offerDivider.visibility   = View.VISIBLE
                                offerText.text            = vz.offer?.get(0)!!
                            }
                            buyUrl = vz.offer?.get(1)!!
                        } else {
                            (binding as FragmentZoneBinding).apply {
                                offerContainer.visibility = View.GONE
                                offerDivider.visibility   = View.GONE
                            }
                        }
                    }
                    // Returns when a model is cached under the key; zone data is reloaded only on
                    // a cache miss, and only if X holds.
                    if (LargeDataHandler.getInstance() != null) {
                        if (LargeDataHandler.getInstance()?.getZoneModel(args.getString("zoneKey")!!) != null) {
                            return
                        }
                    }
                    if (X) {
                        loadZoneData(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
