/*
 * Opens EdgeLiveTodayClassListActivity from a LiveClassAdapter tap, passing the adapter's title
 * and, when present, a url taken from the row's string list.
 */
package app.liveclass;

import android.content.Intent;
import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity;

import java.util.List;

public final class LiveClassListOpenAltListener implements View.OnClickListener {
    public final LiveClassAdapter owner;
    public final List<String> responseModel;

    public LiveClassListOpenAltListener(LiveClassAdapter owner, List<String> responseModel) {
        this.owner = owner;
        this.responseModel = responseModel;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(owner.context, EdgeLiveTodayClassListActivity.class);
        intent.putExtra("title", owner.title);
        // Nothing here catches exceptions, so the list must have at least six entries or get
        // throws out of onClick.
        String url = responseModel.get(5);
        // The url extra is added only for a non-null entry 5; otherwise the activity receives no
        // url key at all.
        if (url != null) intent.putExtra("url", url);
        owner.context.startActivity(intent);
    }
}
