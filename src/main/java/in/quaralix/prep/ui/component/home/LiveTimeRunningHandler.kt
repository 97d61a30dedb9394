/*
 * Publishes a TimeInfo carrying the given time string on the shared AppDispatchers.events flow,
 * and run suspends until emit returns.
 */
package `in`.quaralix.prep.ui.component.home

import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.TimeInfo
import kotlinx.coroutines.flow.MutableSharedFlow

class LiveTimeRunningHandler(private val time: String) {

    suspend fun run() {

        (AppDispatchers.events as MutableSharedFlow<Any>).emit(
            TimeInfo(time)
        )
    }
}
