/*
 * Sets up the YouTube player for the video list screen. On success it stores the player on the
 * activity and attaches the activity's initListener as the state-change listener. It then attaches
 * playbackListener for playback events, applies the minimal style and loads videoId. A load error
 * shows its message in a long toast made from the application context, then finishes the activity.
 * An initialization failure is ignored.
 */
package app.player.listeners

import android.widget.Toast
import com.google.android.youtube.player.YouTubePlayer
import `in`.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity

class YoutubeVideoInitListener(
    private val activity: YoutubeVideoListActivity,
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
            val initListener = activity.initListener
            val playerImpl = player
            // A failure here reaches the outer catch, which only prints it, so the remaining
            // steps and the video load are skipped.
            playerImpl.setPlayerStateChangeListener(initListener)
            activity.youTubePlayer?.let {
                val playbackListener = activity.playbackListener
                it.setPlaybackEventListener(playbackListener)
            }
            activity.youTubePlayer?.let {
                it.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
            }

            // Both listeners are attached before loadVideo, so they are already in place for any
            // events this load produces.
            activity.youTubePlayer?.let {
                try {
                    it.loadVideo(videoId)
                } catch (e: Exception) {
                    Toast.makeText(
                        activity.applicationContext,
                        e.localizedMessage,
                        Toast.LENGTH_LONG
                    ).show()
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
    }
}
