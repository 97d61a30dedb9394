package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun callForceUpdateInfoCoroutine(viewModel: HomeViewModel) {

    // Loading goes out first, and collect suspends until the repository flow completes.
    ResourceLoading.postLoading(viewModel.forceUpdateResponse)
    val flow = viewModel.repository.callForceUpdateInfo()

    flow.collect(CallForceUpdateInfoCollector(viewModel))
}

/**
 * The request body in the form the home retry button hands to launch(…); the trailing
 * continuation argument of that call is unused.
 */
class CallForceUpdateInfoCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callForceUpdateInfoCoroutine(viewModel)
}
