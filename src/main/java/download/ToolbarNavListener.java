package download;

import android.view.View;

import in.quaralix.prep.ui.component.tortera.TorteRaCourseListActivity;

/**
 * Toolbar navigation of the course list: leaves the screen the way Back does (to HomeActivity
 * when the list was the task root and was opened with "com.from").
 */
public final class ToolbarNavListener implements View.OnClickListener {
    public final TorteRaCourseListActivity activity;
    public final int type;

    public ToolbarNavListener(TorteRaCourseListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        activity.finishOrGoHome();
    }
}
