/*
 * Toggles a question's explanation between short and full HTML in the fragment's web view, then
 * reports the new state to the progress tracker. The fragment's isExpanded flag picks the
 * direction and is flipped first. The label, icon rotation and, when collapsing, the scroll
 * position follow. Nothing happens unless the data handler holds entries under the fragment's data
 * key.
 */
package app.test.ui;

import android.view.View;

import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

import navigation.ProgressTracker;
import app.ui.binding.TestQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;

    public ReadMoreClickListener(TestQuestionFragment testQuestionFragment) {
        this.fragment = testQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionFragment fragment = this.fragment;
        LargeDataHandler.Companion companion = LargeDataHandler.Companion;
        LargeDataHandler largeDataHandler = companion.getLargeDataHandler();
        Intrinsics.checkNotNull(largeDataHandler);
        // A zero count makes the click a no-op and leaves the view unchanged.
        if (largeDataHandler.getCount(fragment.getDataKey()) > 0) {
            if (!fragment.isExpanded) {
                fragment.isExpanded = true;
                QuaraLixWebView webView = ((TestQuestionBinding) fragment.getBinding()).webView;
                String html = fragment.fullHtml;
                Intrinsics.checkNotNull(html);
                // The asset base URL lets relative references in the HTML resolve to bundled
                // assets.
                webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                ((TestQuestionBinding) fragment.getBinding()).readMoreText.setText("Read less");
                ((TestQuestionBinding) fragment.getBinding()).readMoreIcon.setRotation(180.0F);
            } else {
                // Collapsing mirrors expanding: short HTML, the read-more string, a full-turn icon
                // rotation, and a scroll back to the top.
                fragment.isExpanded = false;
                QuaraLixWebView webView = ((TestQuestionBinding) fragment.getBinding()).webView;
                String html = fragment.shortHtml;
                Intrinsics.checkNotNull(html);
                webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                ((TestQuestionBinding) fragment.getBinding()).readMoreText.setText(
                        fragment.getResources().getString(R.string.read_more));
                ((TestQuestionBinding) fragment.getBinding()).readMoreIcon.setRotation(360.0F);
                ((TestQuestionBinding) fragment.getBinding()).scrollView.scrollTo(0, 0);
            }
            // The count is checked again, this time through getInstance, before reporting; a null
            // handler or tracker throws.
            LargeDataHandler instance = companion.getInstance();
            Intrinsics.checkNotNull(instance);
            if (instance.getCount(fragment.getDataKey()) > 0) {
                ProgressTracker progressTracker = fragment.progressTracker;
                Intrinsics.checkNotNull(progressTracker);
                // Passes the state after the toggle, for example true right after expanding.
                progressTracker.onExpandToggled(fragment.position, fragment.isExpanded);
            }
        }
    }
}
