package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's one event hub: a single shared flow of event objects (in.quaralix.prep.data.eventbus
 * and the like). Screens emit on it and collect it with filterIsInstance, so every name below is
 * the same flow: an event emitted under one name reaches the collectors of every other name.
 * Nothing is replayed; an event emitted while nobody collects is dropped. The buffer lets the
 * non-suspending tryEmit callers deliver to active collectors, and keeps emit from waiting on slow
 * collectors.
 */
object AppDispatchers {

    private val bus = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: MutableSharedFlow<Any> get() = bus
    val mutableEvents: MutableSharedFlow<Any> get() = bus
    val eventFlow: MutableSharedFlow<Any> get() = bus
    val sharedFlow: MutableSharedFlow<Any> get() = bus
    val eventBusHelper: MutableSharedFlow<Any> get() = bus
    val summaryApi: MutableSharedFlow<Any> get() = bus
    val closeSummaryFlow: MutableSharedFlow<Any> get() = bus
    val timeInfoFlow: MutableSharedFlow<Any> get() = bus
    val refreshFlow: MutableSharedFlow<Any> get() = bus
    val mutableRefreshFlow: MutableSharedFlow<Any> get() = bus
    val authEvents: MutableSharedFlow<Any> get() = bus
    val podcastEvents: MutableSharedFlow<Any> get() = bus

    /** Analytics tab scroll events, on the same flow (emitters cast it to their element type). */
    val scrollChanges: SharedFlow<Any> get() = bus

    /** The player's progress events, on the same flow (emitters cast it to their element type). */
    val playerInfoFlow: SharedFlow<Any> get() = bus

    /** The same flow behind the emit-style API. */
    val closeSummaryApi: CloseSummaryApi get() = CloseSummaryApi
    val eventBus: CloseSummaryApi get() = CloseSummaryApi
}
