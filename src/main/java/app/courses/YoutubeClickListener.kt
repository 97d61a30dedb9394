/*
 * Starts the player activity when a view is clicked, using the context of the given
 * LiveCourseOverviewAdapter and one data map.
 */
package app.courses

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.ui.component.playerview.NormalYoutubePlayerActivity
import kotlin.jvm.internal.Ref

/**
 * Opens the block's YouTube video (its "videoid") in the landscape player.
 */
class YoutubeClickListener(yotuubeClickPosition : LiveCourseOverviewAdapter,
                           youtubeData: Map<*, *>
) : View.OnClickListener {
    private var clickPosition = yotuubeClickPosition
    private var youtubeData = youtubeData

    public override fun onClick(v : View) {
        val intent = Intent(clickPosition.context, NormalYoutubePlayerActivity::class.java)
        val link = youtubeData.get("videoid") as String
        // The id is appended to the watch-URL prefix, so id "abc" ends the URL with watch?v=abc. A
        // missing or non-string "videoid" makes the cast above throw.
        intent.putExtra("videourl", "http://www.youtube.com/watch?v=" + link)
        intent.putExtra("orientation", "landscape")
        clickPosition.context.startActivity(intent)
    }
}
