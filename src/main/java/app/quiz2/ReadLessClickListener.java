package app.quiz2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz3.QuizCallback;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Expands one QuizSolutionFragment's question. The fragment's webView, readMoreText and
 * readMoreArrow must already be set before a click.
 */
public final class ReadLessClickListener implements View.OnClickListener {
    public final QuizSolutionFragment fragment;

    @Override
    public final void onClick(View v) {
        final QuizSolutionFragment self = fragment;
        int i = QuizSolutionFragment.DEFAULT_POSITION;
        wl.k_2.f(self, "this$0");
        if (self.isExpanded) {
            self.isExpanded = false;
            wl.k_2.c(self.webView);
            // Collapsing always fails: the collapsed content is null.
            wl.k_2.c(null);
            throw null;
        }
        self.isExpanded = true;
        QuaraLixWebView webView = self.webView;
        wl.k_2.c(webView);
        String string = self.questionHtml;
        wl.k_2.c(string);
        webView.loadDataWithBaseURL("file:///android_asset/", string, "text/html", "UTF-8", null);
        TextView textView = self.readMoreText;
        wl.k_2.c(textView);
        textView.setText(self.D().getString(R.string.str_read_less));
        ImageView imageView = self.readMoreArrow;
        wl.k_2.c(imageView);
        imageView.setRotation(180.0f);
        QuizCallback quizCallback = self.callback;
        // The callback is optional. When set, it receives the question index and the new expanded
        // state, which is always true on this path.
        if (quizCallback != null) {
            int i2 = self.questionIndex;
            boolean z = self.isExpanded;
            quizCallback.onBookmarkChanged(i2, z);
        }
    }

    public ReadLessClickListener(QuizSolutionFragment fragment) {
        this.fragment = fragment;
    }

}
