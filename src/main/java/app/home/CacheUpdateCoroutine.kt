/*
 * Emits an UpdateHomeTests event on the shared event flow, cast to MutableSharedFlow so that it
 * can emit.
 */
package app.home

import events.CloseSummaryApi
import `in`.quaralix.prep.data.eventbus.UpdateHomeTests
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun cacheUpdateCoroutine() {
    (CloseSummaryApi.eventFlow as MutableSharedFlow<Any>).emit(UpdateHomeTests())
}
