package events

import kotlinx.coroutines.flow.SharedFlow

/**
 * Emit-style access to the app's event hub (AppDispatchers): each method posts its event on the
 * one shared flow, where the screens collect it by type.
 */
object CloseSummaryApi {

    val eventFlow: SharedFlow<Any> get() = AppDispatchers.events

    suspend fun emit(event: Any) {
        AppDispatchers.events.emit(event)
    }

    suspend fun process(event: Any) = emit(event)

    suspend fun closeSummary(event: Any) = emit(event)

    suspend fun submitMockIndex(event: Any) = emit(event)
}
