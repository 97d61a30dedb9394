/*
 * Sends a LiveClassData to the owning adapter's onItemClick callback. It holds the stored download
 * URL and the file name of the overview block at this position.
 */
package app.courses;

import android.view.View;

import in.quaralix.prep.data.dto.edge.CourseBlockModel;
import in.quaralix.prep.data.dto.edge.CourseOverviewModel;
import in.quaralix.prep.data.eventbus.LiveClassData;

import java.util.List;

public final class DownloadClickListener implements View.OnClickListener {

    public final LiveCourseOverviewAdapter owner;

    public final int position;

    public final String downloadUrl;

    @Override
    public final void onClick(View view) {
        List<CourseOverviewModel> blocks;
        CourseOverviewModel courseOverviewModel;
        CourseBlockModel overview = this.owner.getCourseDetails().getOverview();
        // No event is sent when the overview, its block list, the block or its file name is null.
        // The position must be a valid index, since blocks.get is called directly.
        if (overview != null && (blocks = overview.getBlocks()) != null && (courseOverviewModel = blocks.get(this.position)) != null) {
            String filename = courseOverviewModel.getFilename();
            if (filename != null) {
                this.owner.onItemClick.invoke(new LiveClassData(this.downloadUrl, filename));
            }
        }
    }

    public DownloadClickListener(LiveCourseOverviewAdapter mAdapter, int mPosition, String url) {
        this.owner = mAdapter;
        this.position = mPosition;
        this.downloadUrl = url;
    }
}
