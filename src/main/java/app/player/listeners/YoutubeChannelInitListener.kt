/*
 * Sets up the YouTube player for the channel list screen. On success it stores the player on the
 * activity, picks the minimal style and loads videoId. If the load throws, its message is shown in
 * a long toast and the activity is finished. Any other exception is only printed. On an
 * initialization failure the code reads channelTag and does nothing with it.
 */
package app.player.listeners

import android.widget.Toast
import com.google.android.youtube.player.YouTubePlayer
import `in`.quaralix.prep.ui.component.playerview.YoutubeChannelListActivity

class YoutubeChannelInitListener(
    private val activity: YoutubeChannelListActivity,
    private val videoId: String?
) :
    YouTubePlayer.OnInitializedListener {

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        try{
            activity.youTubePlayer = player

            player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)

            activity.youTubePlayer?.let {
                try {
                    // videoId may be null here. Any exception from loadVideo leads to the toast
                    // and the finish.
                    it.loadVideo(videoId)
                } catch (e: Exception) {
                    Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_LONG).show()
                    try {
                        activity.finish()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onInitializationFailure(
        arg0: YouTubePlayer.Provider,
        arg1: com.google.android.youtube.player.YouTubeInitializationResult
    ) {
        activity.channelTag
    }
}
