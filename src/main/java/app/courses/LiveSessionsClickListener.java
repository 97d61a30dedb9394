package app.courses;

import android.content.Intent;
import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity;

import java.util.List;

public final class LiveSessionsClickListener implements View.OnClickListener {

    public final List responseModel;

    public final LiveClassSeeAllAdapter owner;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.context, EdgeLiveAllSessionsActivity.class);
        // The list needs at least seven entries, with Strings at indices 1 and 6. Otherwise get()
        // or the cast throws.
        intent.putExtra("_ACTION_HEADER", (String) this.responseModel.get(1));
        intent.putExtra("_LIVE_COURSE_DETAIL_URL", (String) this.responseModel.get(6));
        this.owner.context.startActivity(intent);
    }

    public LiveSessionsClickListener(List list, LiveClassSeeAllAdapter mAdapter) {
        this.responseModel = list;
        this.owner = mAdapter;
    }
}
