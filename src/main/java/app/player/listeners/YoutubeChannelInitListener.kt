package app.player.listeners

import android.widget.Toast
import com.google.android.youtube.player.b_2
import `in`.quaralix.prep.ui.component.playerview.YoutubeChannelListActivity
import mb.r_2

class YoutubeChannelInitListener(
    private val activity: YoutubeChannelListActivity,
    private val videoId: String?
) :
    b_2.c_2 {

    /**
     * Runs when the player initializes. It stores the player on the activity before cueing
     * videoId. If loading the video throws, its message is shown and the activity is finished.
     */
    override fun a(
        provider: b_2.f_2,
        player: b_2,
        wasRestored: Boolean
    ) {
        try{
            activity.youTubePlayer = player

            (player as r_2).d(1)

            activity.youTubePlayer?.let {
                try {
                    (it as r_2).a(videoId)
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

    override fun c(
        arg0: b_2.f_2,
        arg1: lb.b_2
    ) {
        activity.channelTag
    }
}
