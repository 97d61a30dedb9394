package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.TimeInfo
import events.AppDispatchers

/**
 * Must be called from a coroutine because emit suspends until the value is accepted.
 */
class WalletPlanInfoFetch {
    // Emits a zeroed time value to the shared time flow
    suspend operator fun invoke() {
        AppDispatchers.timeInfoFlow.emit(TimeInfo("00:00:00"))
    }
}
