/*
 * Emits a fresh ReloadHomeData event on the shared AppDispatchers.events flow, which is cast to
 * MutableSharedFlow so it can be emitted to.
 */
package `in`.quaralix.prep.ui.component.home

import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.ReloadHomeData
import kotlinx.coroutines.flow.MutableSharedFlow

class ReloadHomeDataSender {

    suspend fun send() {

        (AppDispatchers.events as MutableSharedFlow<Any>).emit(
            ReloadHomeData()
        )
    }
}
