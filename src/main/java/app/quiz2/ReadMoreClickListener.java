/*
 * Click listener where kind picks the action and owner is the object acted on: kind 0 toggles a
 * quiz question between its full and short text, kind 1 runs the lesson screen's back handling,
 * and any other kind opens sign-up from the slider and closes the slider. The owner must match its
 * kind's class or the cast throws ClassCastException.
 */
package app.quiz2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.FragmentSkholarTestQuestionBinding;
import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;
import in.quaralix.prep.ui.component.register.SignUpActivity;
import in.quaralix.prep.ui.component.slider.SliderActivity;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Only 0 and 1 are matched exactly; any other value, say 4, runs the slider branch.
     */
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final QuizQuestionFragment self = (QuizQuestionFragment) owner;
                final int TAG_MAX = QuizQuestionFragment.TAG_MAX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "$this_run");
                // expanded is tested before it flips, so the first click on a collapsed question
                // shows the full text.
                if (!self.expanded) {
                    self.expanded = true;
                    android.webkit.WebView webView = ((FragmentSkholarTestQuestionBinding)self.getBinding()).questionWebView;
                    if (webView != null) {
                        // Expanding loads questionText and collapsing loads shortQuestion;
                        // whichever one is used must be non-null when the web view is present, or
                        // checkNotNull throws.
                        String question = self.questionText;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(question);
                        webView.loadDataWithBaseURL("file:///android_asset/", question, "text/html", "UTF-8", null);
                    }
                    TextView tvReadMore = ((FragmentSkholarTestQuestionBinding)self.getBinding()).readMoreText;
                    if (tvReadMore != null) {
                        // The expanded label is set from a fixed string, the collapsed one from
                        // the read_more resource.
                        tvReadMore.setText("Read less");
                    }
                    ImageView imgRead = ((FragmentSkholarTestQuestionBinding)self.getBinding()).readMoreArrow;
                    if (imgRead != null) {
                        imgRead.setRotation(180.0f);
                    }
                } else {
                    self.expanded = false;
                    android.webkit.WebView webView = ((FragmentSkholarTestQuestionBinding)self.getBinding()).questionWebView;
                    if (webView != null) {
                        String question = self.shortQuestion;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(question);
                        webView.loadDataWithBaseURL("file:///android_asset/", question, "text/html", "UTF-8", null);
                    }
                    TextView tvReadMore = ((FragmentSkholarTestQuestionBinding)self.getBinding()).readMoreText;
                    if (tvReadMore != null) {
                        tvReadMore.setText(self.requireContext().getString(R.string.read_more));
                    }
                    ImageView imgRead = ((FragmentSkholarTestQuestionBinding)self.getBinding()).readMoreArrow;
                    if (imgRead != null) {
                        imgRead.setRotation(360.0f);
                    }
                    // Collapsing also scrolls back to the top, so the reader returns to the start
                    // of the shortened question.
                    NestedScrollView nestedScrollView = ((FragmentSkholarTestQuestionBinding)self.getBinding()).scrollView;
                    if (nestedScrollView != null) {
                        nestedScrollView.scrollTo(0, 0);
                    }
                }
                break;
            }
            case 1: {
                LessonWebViewActivity self = (LessonWebViewActivity) owner;
                int i= LessonWebViewActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                // Treats the click as a back press on the lesson activity.
                self.onBackPressed();
                break;
            }
            default:
            case 2:
                Activity sliderActivity = (SliderActivity) owner;
                final int DEFAULT_VALUE = SliderActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderActivity, "this$0");
                Intent sliderIntent = new Intent(sliderActivity, SignUpActivity.class)
                    .putExtra("form", "slider");
                sliderActivity.startActivity(sliderIntent);
                sliderActivity.finish();
        }
    }

    public ReadMoreClickListener(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
