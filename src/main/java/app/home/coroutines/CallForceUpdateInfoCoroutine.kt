package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

suspend fun callForceUpdateInfoCoroutine(viewModel: HomeViewModel) {

    // Loading goes out first, and collect suspends until the repository flow completes.
    ResourceLoading.postLoading(viewModel.forceUpdateResponse)
    val flow = viewModel.repository.callForceUpdateInfo()

    flow.collect(CallForceUpdateInfoCollector(viewModel))
}
