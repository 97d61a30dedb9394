/*
 * Posts a loading state to the view model's result LiveData, then collects the repository's
 * image-upload flow and publishes each emitted resource there.
 */
package app.discuss

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel

internal suspend fun uploadResultImageCoroutine(viewModel: DiscussViewModel, activityName: String, result: Any) {
    ResourceLoading.postLoading(viewModel.resultLiveData)
    viewModel.dataRepository.uploadResultImage(activityName, result).collect { resource ->
        viewModel.resultLiveData.value = resource
    }
}
