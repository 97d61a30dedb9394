package `in`.quaralix.prep.ui.component.deeplink

import app.ui.listeners.ResourceLoading

/**
 * Asks the server what the deep link url leads to; Loading and then the answer are posted to
 * resultLiveData, which DeepLinkHandlerActivity observes.
 */
suspend fun fetchAdlData(viewModel: DeepLinkViewModel, url: String) {
    ResourceLoading.postLoading(viewModel.resultLiveData)
    viewModel.dataRepository.requestAdlData(url).collect {
        viewModel.resultLiveData.postValue(it)
    }
}
