/*
 * Builds the layout of the YouTube screens in code and wraps it as a ViewBinding, so
 * YoutubeVideoListActivity and YoutubeChannelListActivity use the same views and each hides the
 * part it does not use. inflate creates and stacks the views, and the constructor only keeps
 * references to them for the activities.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.youtube.player.YouTubePlayerView

/**
 * Views of the two YouTube screens, built in code: the player on top, then the ask-a-doubt button
 * (video list) or the channel's tabs and pages (channel list).
 */
class YoutubePlayerBinding(
    private val root: LinearLayout,
    val playerView: YouTubePlayerView,
    val actionButton: Button,
    val tabs: TabLayout,
    val pager: ViewPager2
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater): YoutubePlayerBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            val playerView = YouTubePlayerView(context)
            // Android saves and restores view state by id, so the player and the pager get
            // generated ids; the button and the tabs get none.
            playerView.id = View.generateViewId()
            val actionButton = Button(context)
            val tabs = TabLayout(context)
            val pager = ViewPager2(context)
            pager.id = View.generateViewId()
            val wrap = LinearLayout.LayoutParams.WRAP_CONTENT
            val match = LinearLayout.LayoutParams.MATCH_PARENT
            root.addView(playerView, LinearLayout.LayoutParams(match, wrap))
            root.addView(actionButton, LinearLayout.LayoutParams(match, wrap))
            root.addView(tabs, LinearLayout.LayoutParams(match, wrap))
            // Height 0 with weight 1 gives the pager all the height left after the player, button
            // and tabs take their wrapped heights.
            root.addView(pager, LinearLayout.LayoutParams(match, 0, 1f))
            return YoutubePlayerBinding(root, playerView, actionButton, tabs, pager)
        }
    }
}
