/*
 * Click handler for one feed row that passes its stored position to the adapter's onItemClick
 * callback.
 */
package app.ui.index;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IndexClickListener implements android.view.View.OnClickListener {


    public final FeedAdapter adapter;

    /**
     * Fixed when the listener is created and not read from the view at click time.
     */
    public final int position;

    public IndexClickListener(FeedAdapter feedAdapter, int i) {
        this.adapter = feedAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FeedAdapter feedAdapter = this.adapter;
        int i = this.position;

        // A null adapter fails here with "this$0" in the message.
        Intrinsics.checkNotNullParameter(feedAdapter, "this$0");

        feedAdapter.onItemClick.invoke(i);
    }

}
