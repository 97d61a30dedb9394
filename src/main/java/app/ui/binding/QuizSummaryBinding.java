// Generated view binding for layout fragment_skholar_quiz_summary (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the six required child views of fragment_skholar_quiz_summary plus its RelativeLayout
 * root, all resolved once in bind so callers read fields instead of searching the tree again.
 */
public final class QuizSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final CardView startCard;

  /**
   * Not a widget but a nested binding built from the included layout's root view, so that layout's
   * own views are reached through this field.
   */
  @NonNull
  public final NewsFailedBinding2 newsFailed;

  @NonNull
  public final RecyclerView summaryRecycler;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView resultText;

  public QuizSummaryBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton startButton, @NonNull CardView startCard, @NonNull NewsFailedBinding2 newsFailed, @NonNull RecyclerView summaryRecycler, @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView resultText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.startCard = startCard;
    this.newsFailed = newsFailed;
    this.summaryRecycler = summaryRecycler;
    this.headerText = headerText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, which is what
    // bind needs; the parent still supplies layout params, and a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_skholar_quiz_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // not found; for example, if btn_news_dialog_start is present but cv_news_start_quiz is
    // absent, the second break fires and the message names cv_news_start_quiz.
    missingId: {
      id = R.id.btn_news_dialog_start;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.cv_news_start_quiz;
      CardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.news_loading_failed_layout;
      View newsFailedView = ViewBindings.findChildViewById(rootView, id);
      if (newsFailedView == null) {
        break missingId;
      }
      // The included root reaches NewsFailedBinding2.bind only after the null check, so a missing
      // include is reported here by its ID.
      NewsFailedBinding2 newsFailed = NewsFailedBinding2.bind(newsFailedView);

      id = R.id.rv_quiz_summary;
      RecyclerView summaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecycler == null) {
        break missingId;
      }

      id = R.id.tv_news_dialog_header;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_quiz_summary_result;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new QuizSummaryBinding((RelativeLayout) rootView, startButton, startCard, newsFailed, summaryRecycler, headerText, resultText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
