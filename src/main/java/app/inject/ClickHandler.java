/*
 * One click listener serves two screens, chosen by kind. With kind 0, owner is a
 * NotesDownloadListActivity and the click closes it, going to HomeActivity in one case. Any other
 * kind treats owner as a SolutionWebViewFragment and retries loading its detailed analysis page. A
 * kind that doesn't match the owner's type throws ClassCastException at the cast.
 */
package app.inject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.data.dto.analytics.AnalysisBaseModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

import analysis2.SolutionWebViewFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public ClickHandler(Object owner, int kind) {
        super();
        this.kind=kind;
        this.owner=owner;
    }
    @Override
    public final void onClick(View view) {
        // Becomes 1 only when the "com.from" extra is present. A missing intent or missing extras
        // leave it 0, and the activity just finishes.
        int callSiteId=0;
        switch (kind) {
            case 0:
                {
                    NotesDownloadListActivity activity = (NotesDownloadListActivity) owner;
                    int i = NotesDownloadListActivity.defaultIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // When other activities sit beneath this one in the task, finishing
                        // returns to them. Only a task root, with nothing beneath, needs the extra
                        // check below.
                        if (!activity.isTaskRoot()) {
                            activity.finish();
                        } else {
                            // Go back to home when launched with the "com.from" extra.
                            Intent intent3 = activity.getIntent();
                            if (intent3 != null) {
                                Bundle bundle2 = intent3.getExtras();
                                if (bundle2 != null && bundle2.containsKey("com.from")) {
                                    callSiteId = 1;
                                }
                            }
                            if (callSiteId != 0) {
                                activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
                                activity.finish();
                            } else {
                                activity.finish();
                            }
                        }
                    } catch (Exception e2) {
                        // Any failure still finishes the activity, so the click always leaves the
                        // screen.
                        e2.printStackTrace();
                        activity.finish();
                    }
                    return;
                }
            default: {
                SolutionWebViewFragment fragment = (SolutionWebViewFragment) owner;
                int position = SolutionWebViewFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Retry sequence: show the progress bar (0 is View.VISIBLE), hide the try-again
                // layout (8 is View.GONE), show the web view, then reload.
                if (fragment.getBinding().progressBar != null) {
                    fragment.getBinding().progressBar.setVisibility(0);
                }
                if (fragment.getBinding().tryAgainLayout != null) {
                    fragment.getBinding().tryAgainLayout.setVisibility(8);
                }
                if (fragment.getBinding().webView != null) {
                    fragment.getBinding().webView.setVisibility(0);
                }
                LargeDataHandler dataHandler = LargeDataHandler.Companion.getInstance();
                // Loads only when both the LargeDataHandler singleton and its summary data exist;
                // otherwise the views keep the state just set and nothing loads.
                if ((dataHandler != null ? dataHandler.getSummaryData() : null) != null) {
                    LargeDataHandler handler = LargeDataHandler.Companion.getInstance();
                    if (handler != null) {
                        AnalysisBaseModel model = handler.getSummaryData();
                        if (model != null) {
                            String url = model.detailAnalysisWebView;
                            if (url != null) {
                                // The URL is the summary model's detailAnalysisWebView; a null URL
                                // skips the load.
                                fragment.getBinding().webView.loadUrl(url);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
