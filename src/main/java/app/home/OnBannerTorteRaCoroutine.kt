package app.home

import events.CloseSummaryApi
import `in`.quaralix.prep.data.eventbus.SwitchTabs
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Asks collectors of the shared event flow to switch to the "TorteRa" tab.
 */
internal suspend fun onBannerTorteRaCoroutine() {
    (CloseSummaryApi.eventFlow as MutableSharedFlow<Any>).emit(SwitchTabs("TorteRa"))
}
