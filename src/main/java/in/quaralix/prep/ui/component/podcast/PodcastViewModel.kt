/*
 * Loads podcast data for the UI. callPodcast marks podcastData as loading, then collects the
 * repository's flow for the given route ids. PodcastResultCollector writes each emitted state into
 * that same LiveData.
 */
package `in`.quaralix.prep.ui.component.podcast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.podcast.PodcastModelResponse
import kotlinx.coroutines.launch

class PodcastViewModel(val dataRepository: DataRepositorySource):BaseViewModel() {

    init {
        // Created and never kept
        MutableLiveData<Resource<PodcastModelResponse>>()
    }

    val podcastData = MutableLiveData<Resource<PodcastModelResponse>>()

    fun callPodcast(routeIds: String){
        // Each call starts a separate collection. Earlier ones keep running until the view model
        // is cleared.
        viewModelScope.launch {
            ResourceLoading.postLoading(null, 1, null, podcastData)
            dataRepository.requestPodcastData(routeIds).collect(PodcastResultCollector(this@PodcastViewModel))
        }
    }

}
