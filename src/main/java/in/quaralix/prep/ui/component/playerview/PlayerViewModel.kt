/*
 * Holds one LiveData per kind of video-screen response and starts the loads that fill three of
 * them, each in viewModelScope so the work stops when the model is cleared. loadVideoList posts
 * into videoListData itself: first Loading, then every value the repository flow emits. The native
 * and Impartus loads hand this model and the url to their loader classes. No method here writes
 * postDoubtData, allVideosData, youtubeModelData or listVideoData; a screen fills them by passing
 * this model to a loader, as YoutubeChannelListActivity does with allVideosData.
 */
package `in`.quaralix.prep.ui.component.playerview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.player.listeners.ImpartusVideoUrlCoroutine
import app.player.listeners.NativePlayerDataCoroutine
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.PostDoubtResponse
import `in`.quaralix.prep.data.dto.playerview.ImpartusBasePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.NativePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.VideoListBaseResponse
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideoResponse
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeListVideoResponse
import kotlinx.coroutines.launch

/**
 * ViewModel of the video screens (VideoActivity, NativeVideoPlayerActivity, ImpartusWebViewActivity,
 * the YouTube list/channel screens). The loaders in app.player.listeners post into these LiveData.
 */
class PlayerViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    val videoListData = MutableLiveData<Resource<VideoListBaseResponse>>()

    val nativePlayerData = MutableLiveData<Resource<NativePlayerResponse>>()

    val impartusData = MutableLiveData<Resource<ImpartusBasePlayerResponse>>()

    val postDoubtData = MutableLiveData<Resource<PostDoubtResponse>>()

    val allVideosData = MutableLiveData<Resource<YoutubeAllVideoResponse>>()

    /**
     * youtubeModelData and listVideoData hold the same response type, so an observer must watch
     * the one its loader writes.
     */
    val youtubeModelData = MutableLiveData<Resource<YoutubeListVideoResponse>>()

    val listVideoData = MutableLiveData<Resource<YoutubeListVideoResponse>>()

    /** The video list of VideoActivity ("url" extra). */
    fun loadVideoList(url: String) {
        viewModelScope.launch {
            // Loading goes out before collection starts, so an observer can show progress while
            // the request runs.
            ResourceLoading.postLoading(null, 1, null, videoListData)
            dataRepository.getVideoListData(url).collect {
                // Each emission replaces the one before, so observers end on the last value the
                // flow sends.
                videoListData.value = it
            }
        }
    }

    /** The HLS item of NativeVideoPlayerActivity ("stream_url" extra). */
    fun nativePlayerData(url: String) {
        viewModelScope.launch { NativePlayerDataCoroutine(this@PlayerViewModel, url).load() }
    }

    /** The Impartus page of ImpartusWebViewActivity ("web_url" extra). */
    fun getWebviewData(url: String) {
        viewModelScope.launch { ImpartusVideoUrlCoroutine(this@PlayerViewModel, url).load() }
    }
}
