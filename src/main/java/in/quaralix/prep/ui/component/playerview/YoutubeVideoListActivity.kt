/*
 * Plays the video named in the launch intent inside the shared YouTube layout and runs the doubt
 * dialog beside it. readIntentData fills videoId and the title before initViews, which needs
 * videoId to start the player. initViews hides the channel tabs and pages, builds the dialog once
 * and starts the player. observeViewModel follows postDoubtData: isDoubtPosting is true only
 * between Loading and the answer. A successful post clears the text and closes the dialog.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import app.player.listeners.YoutubeVideoInitListener
import app.player.listeners.YoutubeVideoListCancelListener
import app.player.listeners.YoutubeVideoListHiltBase
import app.ui.basicassert.ActionClickListener
import com.google.android.youtube.player.YouTubePlayer
import flashcards.MultiClickListener
import `in`.quaralix.prep.data.Resource

/**
 * Plays one YouTube video ("video_id" extra, title "video_name") and lets the user post a doubt
 * about it: the button toggles the doubt dialog (MultiClickListener mode 1), whose send button
 * posts the text (ActionClickListener mode 1) through PostDoubtCoroutine into postDoubtData.
 */
class YoutubeVideoListActivity : YoutubeVideoListHiltBase<YoutubePlayerBinding, PlayerViewModel>() {

    /**
     * Null when the "video_id" extra is missing; it is passed unchanged to
     * YoutubeVideoInitListener.
     */
    @JvmField var videoId: String? = null
    @JvmField var doubtInput: EditText? = null
    @JvmField var isDoubtPosting: Boolean = false
    /**
     * Built once in initViews and only shown or dismissed afterwards, so the typed text stays in
     * the input between openings.
     */
    @JvmField var doubtDialog: Dialog? = null
    /**
     * This handler sets it back to false only after a successful post.
     */
    @JvmField var isDoubtDialogShown: Boolean = false
    @JvmField var youTubePlayer: YouTubePlayer? = null

    /** Finishes with a message when the video cannot be played. */
    @JvmField val initListener: YouTubePlayer.PlayerStateChangeListener =
        object : YouTubePlayer.PlayerStateChangeListener {
            override fun onLoading() {}
            override fun onLoaded(videoId: String) {}
            override fun onAdStarted() {}
            override fun onVideoStarted() {}
            override fun onVideoEnded() {}
            override fun onError(reason: YouTubePlayer.ErrorReason) {
                Toast.makeText(applicationContext, "Unable to play this video", Toast.LENGTH_LONG).show()
            }
        }

    @JvmField val playbackListener: YouTubePlayer.PlaybackEventListener =
        object : YouTubePlayer.PlaybackEventListener {
            override fun onPlaying() {}
            override fun onPaused() {}
            override fun onStopped() {}
            override fun onBuffering(isBuffering: Boolean) {}
            override fun onSeekTo(newPositionMillis: Int) {}
        }

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun inflateBinding(): YoutubePlayerBinding = YoutubePlayerBinding.inflate(layoutInflater)

    override fun readIntentData() {
        videoId = intent.getStringExtra("video_id")
        title = intent.getStringExtra("video_name") ?: ""
    }

    override fun initViews() {
        // The tabs and the pager serve the channel screen; with them gone, only the player and the
        // button are left.
        binding.tabs.visibility = View.GONE
        binding.pager.visibility = View.GONE
        binding.actionButton.text = "Ask a doubt"
        binding.actionButton.setOnClickListener(MultiClickListener(this, 1))
        // The dialog content is an input above a send button; doubtInput keeps the input so the
        // result handler can clear it.
        val input = EditText(this)
        input.hint = "Type your doubt"
        val send = Button(this)
        send.text = "Send"
        send.setOnClickListener(ActionClickListener(this, 1))
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.addView(input)
        content.addView(send)
        doubtInput = input
        // Back or a touch outside cancels the dialog and reaches YoutubeVideoListCancelListener;
        // the dismiss() after a post does not.
        doubtDialog = AlertDialog.Builder(this)
            .setView(content)
            .setOnCancelListener(YoutubeVideoListCancelListener(this))
            .create()
        // The player starts last, after the dialog and the button listener exist.
        binding.playerView.initialize("", YoutubeVideoInitListener(this, videoId))
    }

    override fun observeViewModel() {
        viewModel.postDoubtData.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Set on Loading and cleared on both Success and DataError, so it is true only
                    // while a post is in flight.
                    isDoubtPosting = true
                    showProgress("Please wait...")
                }
                is Resource.Success -> {
                    isDoubtPosting = false
                    hideProgress()
                    // resp 1 is a posted doubt; any other answer leaves the text for a retry.
                    if (result.data?.postDoubtResponse?.resp == 1) {
                        Toast.makeText(this, "Doubt posted", Toast.LENGTH_SHORT).show()
                        doubtInput?.setText("")
                        isDoubtDialogShown = false
                        // dismiss() does not call the cancel listener, so isDoubtDialogShown is
                        // cleared above.
                        doubtDialog?.dismiss()
                    } else {
                        Toast.makeText(this, "Could not post the doubt", Toast.LENGTH_SHORT).show()
                    }
                }
                is Resource.DataError -> {
                    isDoubtPosting = false
                    hideProgress()
                    // The error code of the failed post is turned into a message through the base
                    // model's errorManager; the dialog and its text stay for a retry.
                    Toast.makeText(this, viewModel.errorManager.getError(result.errorCode).description,
                        Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
