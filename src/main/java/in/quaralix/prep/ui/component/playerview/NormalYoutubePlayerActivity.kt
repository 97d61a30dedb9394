package `in`.quaralix.prep.ui.component.playerview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import java.util.regex.Pattern

/**
 * Plays one YouTube link full screen. Extras: "videourl" (a youtube.com or youtu.be link) and,
 * optionally, "orientation" ("landscape" turns the screen sideways).
 */
class NormalYoutubePlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    @JvmField var youTubePlayer: YouTubePlayer? = null
    var videoId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("orientation") == "landscape") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        videoId = videoIdOf(intent.getStringExtra("videourl"))
        if (videoId == null) {
            Toast.makeText(applicationContext, "Invalid video link", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val playerView = YouTubePlayerView(this)
        setContentView(playerView)
        playerView.initialize("", this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        youTubePlayer = player
        // A restored player keeps playing where it was; only a new one loads the video.
        if (!wasRestored) {
            player.loadVideo(videoId)
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        result: YouTubeInitializationResult
    ) {
        Toast.makeText(applicationContext, "Could not play the video", Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        // The 11-character id after youtu.be/ or youtube.com...=, as BannerUtils.isYoutubeUrl matches it.
        private val ID_PATTERN = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)",
            Pattern.CASE_INSENSITIVE
        )

        fun videoIdOf(url: String?): String? {
            if (url == null) return null
            val matcher = ID_PATTERN.matcher(url.trim())
            return if (matcher.find()) matcher.group(1) else null
        }
    }
}
