package app.player.listeners

import android.os.RemoteException
import android.widget.Toast
import com.google.android.youtube.player.b_2
import `in`.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity
import mb.r_2

class YoutubeVideoInitListener(
    private val activity: YoutubeVideoListActivity,
    private val videoId: String?
) :
    b_2.c_2 {

    /**
     * Stores the player, then attaches the init and playback listeners before the video is
     * requested.
     */
    override fun a(
        provider: b_2.f_2,
        player: b_2,
        wasRestored: Boolean
    ) {
        try{
            activity.youTubePlayer = player
            val initListener = activity.initListener
            val playerImpl = player as r_2
            try {
                // A RemoteException here is rethrown as mb.m_2. The outer catch only prints it, so
                // the remaining steps and the video load are skipped.
                playerImpl.b.n4(mb.p_2(playerImpl, initListener))
            } catch (e1: RemoteException) {
                throw mb.m_2(e1)
            }
            activity.youTubePlayer?.let {
                val playbackListener = activity.playbackListener
                val impl = it as r_2
                try {
                    impl.b.j6(mb.q(impl, playbackListener))
                } catch (e1: RemoteException) {
                    throw mb.m_2(e1)
                }
            }
            activity.youTubePlayer?.let {
                (it as r_2).d(1)
            }

            activity.youTubePlayer?.let {
                try {
                    (it as r_2).a(videoId)
                } catch (e: Exception) {
                    // A failure to load videoId shows its message and then finishes the activity.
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

    override fun c(
        arg0: b_2.f_2,
        arg1: lb.b_2
    ) {
    }
}
