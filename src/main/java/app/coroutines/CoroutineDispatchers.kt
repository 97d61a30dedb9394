package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Coroutine scopes shared by the whole app. */
object CoroutineDispatchers {

    /**
     * Tied to no screen: work launched here outlives the activity that starts it (used for event
     * emits from onDestroy). A failing child does not cancel the others.
     */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
