package app.courses

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.ui.component.playerview.NormalYoutubePlayerActivity
import kotlin.jvm.internal.Ref

/**
 * The map is read through the Ref on each click, so a later change to its element is picked up.
 */
class YoutubeClickListener(yotuubeClickPosition : LiveCourseOverviewAdapter,
                           youtubeData: Ref.ObjectRef<Map<String,Any>>
) : View.OnClickListener {
    private var clickPosition = yotuubeClickPosition
    private var youtubeData = youtubeData

    public override fun onClick(v : View) {
        val intent = Intent(clickPosition.context, NormalYoutubePlayerActivity::class.java)
        val link = youtubeData.element.get("videoid") as String
        intent.putExtra("videourl", "http://www.youtube.com/watch?v=" + link)
        intent.putExtra("orientation", "landscape")
        clickPosition.context.startActivity(intent)
    }
}
