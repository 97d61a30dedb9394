package download;

import android.view.View;

import in.quaralix.prep.ui.component.tortera.TorteRaCourseListActivity;

/** The "try again" view of the course list: requests the list again. */
public final class RetryClickListener implements View.OnClickListener {
    public final TorteRaCourseListActivity activity;
    public final int type;

    public RetryClickListener(TorteRaCourseListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        activity.retry(v);
    }
}
