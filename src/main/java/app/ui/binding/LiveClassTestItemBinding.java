/*
 * Binds recycler_item_live_class_tests. inflate() builds the card with no parent, looks up
 * nineteen children in a fixed order, and throws at the first missing one with its resource name;
 * otherwise the constructor receives every found view. The constructor keeps eleven views under
 * names that follow the layout IDs and stores eleven again under second names, so startTestButton
 * and startTest, for example, are one button. The LinearLayout lookups make those containers
 * mandatory in the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class LiveClassTestItemBinding implements ViewBinding {
    public final CardView rootView;

    public final ConstraintLayout clQuestions;

    public final ConstraintLayout clResult;

    public final AppCompatButton startTest;

    public final AppCompatTextView timeTxt;

    public final AppCompatTextView titleTxt;

    public final AppCompatTextView tvAccuracyExam;

    public final AppCompatTextView tvDescExam;

    public final AppCompatTextView tvQuestionsExam;

    public final AppCompatTextView tvResultExam;

    public final AppCompatTextView tvScoreExam;

    /**
     * Has no second-name field; this view is reached only as tvTotalScoreExam.
     */
    public final AppCompatTextView tvTotalScoreExam;

    /** Same view as startTest, under the name the adapters use. */
    public final AppCompatButton startTestButton;

    /** Same view as clQuestions, under the name the adapters use. */
    public final ConstraintLayout questionsLayout;

    /** Same view as clResult, under the name the adapters use. */
    public final ConstraintLayout resultLayout;

    /** Same view as statusTxt, under the name the adapters use. */
    public final AppCompatTextView statusText;

    /** Same view as timeTxt, under the name the adapters use. */
    public final AppCompatTextView timeText;

    /** Same view as titleTxt, under the name the adapters use. */
    public final AppCompatTextView titleText;

    /** Same view as tvAccuracyExam, under the name the adapters use. */
    public final AppCompatTextView accuracyText;

    /** Same view as tvDescExam, under the name the adapters use. */
    public final AppCompatTextView descText;

    /** Same view as tvQuestionsExam, under the name the adapters use. */
    public final AppCompatTextView questionsText;

    /** Same view as tvResultExam, under the name the adapters use. */
    public final AppCompatTextView resultText;

    /** Same view as tvScoreExam, under the name the adapters use. */
    public final AppCompatTextView scoreText;

    /**
     * The parameters do not follow field order: statusTxt sits between tvScoreExam and timeTxt.
     * inflate() passes the same CardView as both rootView and cvExams.
     */
    public LiveClassTestItemBinding(CardView rootView, AppCompatButton startTest,
            ConstraintLayout clQuestions, ConstraintLayout clResult, CardView cvExams,
            LinearLayout llAccuracyExam, LinearLayout llQuestionsExam, LinearLayout llResultExam,
            LinearLayout llResults, LinearLayout llScoreExam, LinearLayout llTimeExam,
            LinearLayout llTotalScoreExam, AppCompatTextView tvAccuracyExam,
            AppCompatTextView tvDescExam, AppCompatTextView tvQuestionsExam,
            AppCompatTextView tvResultExam, AppCompatTextView tvScoreExam,
            AppCompatTextView statusTxt, AppCompatTextView timeTxt, AppCompatTextView titleTxt,
            AppCompatTextView tvTotalScoreExam) {
        this.rootView = rootView;
        this.startTest = startTest;
        this.clQuestions = clQuestions;
        this.clResult = clResult;
        this.timeTxt = timeTxt;
        this.titleTxt = titleTxt;
        this.tvAccuracyExam = tvAccuracyExam;
        this.tvDescExam = tvDescExam;
        this.tvQuestionsExam = tvQuestionsExam;
        this.tvResultExam = tvResultExam;
        this.tvScoreExam = tvScoreExam;
        this.tvTotalScoreExam = tvTotalScoreExam;
      // Each field below is assigned from the same parameter as its counterpart above, so both
      // names point at one view. A listener or text set through one shows through the other.
      this.startTestButton = startTest;
      this.questionsLayout = clQuestions;
      this.resultLayout = clResult;
      // statusTxt has no field of its own, so statusText is the only field that reaches the view
      // found under R.id.tv_status_exam.
      this.statusText = statusTxt;
      this.timeText = timeTxt;
      this.titleText = titleTxt;
      this.accuracyText = tvAccuracyExam;
      this.descText = tvDescExam;
      this.questionsText = tvQuestionsExam;
      this.resultText = tvResultExam;
      this.scoreText = tvScoreExam;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LiveClassTestItemBinding inflate(LayoutInflater inflater) {
        // The card is not attached to any parent here; the caller must place getRoot() into a
        // container, such as a RecyclerView row.
        View rootView = inflater.inflate(R.layout.recycler_item_live_class_tests, null, false);
        int id;
        // id is updated before every lookup, so a break leaves it holding the ID whose search
        // returned null, and the code after the block reports that ID.
        missingId: {
            // btn_start_test is checked first, so if it is absent it is the one reported, however
            // many other views are also missing.
            id = R.id.btn_start_test;
            AppCompatButton startTest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (startTest == null) {
                break missingId;
            }

            id = R.id.cl_questions;
            ConstraintLayout clQuestions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clQuestions == null) {
                break missingId;
            }

            id = R.id.cl_result;
            ConstraintLayout clResult = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clResult == null) {
                break missingId;
            }

            // cvExams is the root itself. findChildViewById looks only inside the root's children,
            // so the root's own ID cannot be found that way. This cast has no null check.
            CardView cvExams = (CardView) rootView;

            // Each LinearLayout lookup that follows makes that container mandatory: removing one
            // from the layout makes inflate() throw.
            id = R.id.ll_accuracy_exam;
            LinearLayout llAccuracyExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAccuracyExam == null) {
                break missingId;
            }

            id = R.id.ll_questions_exam;
            LinearLayout llQuestionsExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llQuestionsExam == null) {
                break missingId;
            }

            id = R.id.ll_result_exam;
            LinearLayout llResultExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llResultExam == null) {
                break missingId;
            }

            id = R.id.ll_results;
            LinearLayout llResults = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llResults == null) {
                break missingId;
            }

            id = R.id.ll_score_exam;
            LinearLayout llScoreExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llScoreExam == null) {
                break missingId;
            }

            id = R.id.ll_time_exam;
            LinearLayout llTimeExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTimeExam == null) {
                break missingId;
            }

            id = R.id.ll_total_score_exam;
            LinearLayout llTotalScoreExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTotalScoreExam == null) {
                break missingId;
            }

            id = R.id.tv_accuracy_exam;
            AppCompatTextView tvAccuracyExam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyExam == null) {
                break missingId;
            }

            id = R.id.tv_desc_exam;
            AppCompatTextView tvDescExam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescExam == null) {
                break missingId;
            }

            id = R.id.tv_questions_exam;
            AppCompatTextView tvQuestionsExam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsExam == null) {
                break missingId;
            }

            id = R.id.tv_result_exam;
            AppCompatTextView tvResultExam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultExam == null) {
                break missingId;
            }

            id = R.id.tv_score_exam;
            AppCompatTextView tvScoreExam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScoreExam == null) {
                break missingId;
            }

            // Lookups run in a fixed sequence, and that sequence decides which ID is reported when
            // several are absent: a missing tv_status_exam wins over a missing tv_time_exam.
            id = R.id.tv_status_exam;
            AppCompatTextView statusTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTxt == null) {
                break missingId;
            }

            id = R.id.tv_time_exam;
            AppCompatTextView timeTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTxt == null) {
                break missingId;
            }

            id = R.id.tv_title_exam;
            AppCompatTextView titleTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.tv_total_score_exam;
            AppCompatTextView tvTotalScoreExam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalScoreExam == null) {
                break missingId;
            }

            // The CardView root is passed twice, as rootView and as cvExams.
            return new LiveClassTestItemBinding((CardView) rootView, startTest, clQuestions, clResult, cvExams, llAccuracyExam, llQuestionsExam, llResultExam, llResults, llScoreExam, llTimeExam, llTotalScoreExam, tvAccuracyExam, tvDescExam, tvQuestionsExam, tvResultExam, tvScoreExam, statusTxt, timeTxt, titleTxt, tvTotalScoreExam);
        }
        // For example, with tv_desc_exam absent and every earlier view present, getResourceName
        // yields a name ending in id/tv_desc_exam, and the NullPointerException carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
