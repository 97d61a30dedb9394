package `in`.quaralix.prep.ui.component.playerview

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.player.listeners.YoutubeAllVideoDataCoroutine
import app.player.listeners.YoutubeChannelInitListener
import app.player.listeners.YoutubeChannelListHiltBase
import app.player.listeners.YoutubeTabConfigurator
import app.ui.list.VideoPagerAdapter
import app.youtube.YoutubeVideosFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.youtube.player.YouTubePlayer
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import kotlinx.coroutines.launch

/**
 * The channel's videos in tabs (one YoutubeVideosFragment per itemlist entry) above a player. The
 * list comes from the "url" extra when one is given, else from the one LargeDataHandler holds;
 * each page plays its first video and the one the user picks through playVideo.
 */
class YoutubeChannelListActivity : YoutubeChannelListHiltBase<YoutubePlayerBinding, PlayerViewModel>(),
    YoutubeVideosFragment.VideoPlayerCallback {

    @JvmField var channelTag: String? = null
    @JvmField var youTubePlayer: YouTubePlayer? = null

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun inflateBinding(): YoutubePlayerBinding = YoutubePlayerBinding.inflate(layoutInflater)

    override fun readIntentData() {
        channelTag = intent.getStringExtra("channel_id")
    }

    override fun initViews() {
        binding.actionButton.visibility = View.GONE
    }

    override fun observeViewModel() {
        viewModel.allVideosData.observe(this) { result ->
            when (result) {
                is Resource.Loading -> showProgress("Please wait...")
                is Resource.Success -> {
                    hideProgress()
                    result.data?.response?.let { showChannel(it) }
                }
                is Resource.DataError -> hideProgress()
                else -> {}
            }
        }
    }

    override fun loadContent() {
        val url = intent.getStringExtra("url")
        if (url != null) {
            lifecycleScope.launch { YoutubeAllVideoDataCoroutine(viewModel, url).load() }
        } else {
            LargeDataHandler.getInstance()?.youtubeVideos?.let { showChannel(it) }
        }
    }

    /** The pages read the model from LargeDataHandler, so it is stored there first. */
    private fun showChannel(model: YoutubeAllVideosModel) {
        LargeDataHandler.getInstance()?.youtubeVideos = model
        title = model.channelname ?: ""
        binding.pager.adapter = VideoPagerAdapter(this, model)
        TabLayoutMediator(binding.tabs, binding.pager, YoutubeTabConfigurator(model)).attach()
    }

    /** Loads the video into the player, starting the player first when there is none yet. */
    override fun playVideo(videoid: String?, topicName: String?, position: Int, index: Int) {
        val player = youTubePlayer
        if (player != null) {
            player.loadVideo(videoid)
        } else {
            binding.playerView.initialize("", YoutubeChannelInitListener(this, videoid))
        }
    }
}
