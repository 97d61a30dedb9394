/*
 * Routes a click to one of three screens by caseId, casting target to the type that case expects,
 * so a target of any other type ends in a ClassCastException. Case 0 retries loading course
 * details for LiveClassDetailFragment, case 1 toggles playback in the video player, and every
 * other id retries loading plan details.
 */
package app.edge.sessionnotes

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.ui.binding.ActivityTestUpgradeBinding
import `in`.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity

class ClickDispatcher(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {

            // region caseId 0 — LiveClassDetailFragment: retry button, reloads course details when online
            0 -> {
                val f = target as LiveClassDetailFragment

                val cm = f.requireContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no active network, or one that is not connected, showContent(false) shows
                // the no-internet panel again instead of retrying; otherwise loadCourseDetails
                // runs, which shows the content when it succeeds.
                val activeNetworkInfo = cm.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    f.showContent(false)
                } else {
                    f.loadCourseDetails()
                }
            }
            // endregion

            // region caseId 1 — NativeVideoPlayerActivity: toggle play/pause + update icon
            1 -> {
                val activity = target as NativeVideoPlayerActivity

                // The icon is updated with false before either branch runs; only the resume branch
                // then calls it again with true.
                activity.updatePlayPauseIcon(false)
                if (activity.player.isPlaying()) {
                    activity.pausePlayback()
                } else if (!activity.player.isPlaying()) {
                    activity.player
                    // Resuming clears playbackEnded, asks the player to play when ready and
                    // restarts the hide timer.
                    activity.playbackEnded = false
                    activity.updatePlayPauseIcon(true)
                    activity.player.setPlayWhenReady(true)
                    activity.player.getPlaybackState()
                    activity.startHideTimer()
                }
            }
            // endregion

            // region other caseIds — TestUpgradeActivity: retry loading plan details
            else -> {
                val activity = target as TestUpgradeActivity

                val binding = activity.binding as ActivityTestUpgradeBinding
                // The error layout is hidden before the reload and stays hidden even when no plan
                // type is found.
                binding.errorLayout.visibility = View.GONE

                val extras = activity.intent?.extras
                // The reload runs only when the intent carries a plan.type string; a missing
                // intent, extras or key means nothing is reloaded.
                val planType = extras?.getString("plan.type")
                planType?.let { activity.loadPlanDetails(it) }
            }
            // endregion
        }
    }
}
