/*
 * Emits a new ReloadHomeData event on the AppDispatchers event bus helper.
 */
package app.home.coroutines

import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.ReloadHomeData

suspend fun reloadHomeDataCoroutine() {
    AppDispatchers.eventBusHelper.emit(ReloadHomeData())
}
