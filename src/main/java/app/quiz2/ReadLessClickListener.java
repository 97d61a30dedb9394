/*
 * Click handler that toggles a solution fragment's isExpanded flag and redraws its question: it
 * reloads questionHtml into the web view, swaps the label between the read-more and read-less
 * strings, turns the arrow, and reports the new flag with the question index to the fragment's
 * callback if one is set.
 */
package app.quiz2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz3.QuizCallback;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Expands or collapses one QuizSolutionFragment's question. The fragment's webView, readMoreText
 * and readMoreArrow must already be set before a click.
 */
public final class ReadLessClickListener implements View.OnClickListener {
    public final QuizSolutionFragment fragment;

    @Override
    public final void onClick(View v) {
        final QuizSolutionFragment self = fragment;
        int i = QuizSolutionFragment.DEFAULT_POSITION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
        // The flag is read before it changes, so a click on an expanded question collapses it and
        // one on a collapsed question expands it.
        if (self.isExpanded) {
            self.isExpanded = false;
            kotlin.jvm.internal.Intrinsics.checkNotNull(self.webView);
            // Collapsing shows the question as it is first bound, with the read-more label and
            // the arrow turned back, and reports the new state, false.
            kotlin.jvm.internal.Intrinsics.checkNotNull(self.questionHtml);
            // The asset base URL lets relative links in the HTML resolve against the app's bundled
            // asset files.
            self.webView.loadDataWithBaseURL("file:///android_asset/", self.questionHtml, "text/html", "UTF-8", null);
            kotlin.jvm.internal.Intrinsics.checkNotNull(self.readMoreText);
            self.readMoreText.setText(self.requireContext().getString(R.string.str_read_more));
            kotlin.jvm.internal.Intrinsics.checkNotNull(self.readMoreArrow);
            self.readMoreArrow.setRotation(360.0f);
            if (self.callback != null) {
                self.callback.onBookmarkChanged(self.questionIndex, false);
            }
            return;
        }
        self.isExpanded = true;
        QuaraLixWebView webView = self.webView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(webView);
        String string = self.questionHtml;
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        webView.loadDataWithBaseURL("file:///android_asset/", string, "text/html", "UTF-8", null);
        TextView textView = self.readMoreText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        textView.setText(self.requireContext().getString(R.string.str_read_less));
        ImageView imageView = self.readMoreArrow;
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageView);
        // 180 degrees flips the arrow; collapsing sets 360, which draws it the same as 0.
        imageView.setRotation(180.0f);
        QuizCallback quizCallback = self.callback;
        if (quizCallback != null) {
            // isExpanded is already true here, so the callback gets, for example, index 3 with
            // true.
            int i2 = self.questionIndex;
            boolean z = self.isExpanded;
            quizCallback.onBookmarkChanged(i2, z);
        }
    }

    public ReadLessClickListener(QuizSolutionFragment fragment) {
        this.fragment = fragment;
    }

}
