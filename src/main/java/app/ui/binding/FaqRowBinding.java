// Generated view binding for layout recycler_item_live_row_faq_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class FaqRowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llFaqQuestionLayout;

  @NonNull
  public final RelativeLayout rlReadmoreLessLayout;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /** The answer row, under the names the expand listener uses: it is shown or hidden and its height asked. */
  public final AppCompatTextView contentContainer, owvOverview;

  /** The question, under the name the expand listener uses. */
  public final AppCompatTextView titleText;

  /** The read more/less holder, turned by the expand listener as the row's arrow. */
  public final RelativeLayout arrowIcon;

  public FaqRowBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llBase, @NonNull LinearLayout llFaqQuestionLayout, @NonNull RelativeLayout rlReadmoreLessLayout, @NonNull NestedScrollView root, @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.llFaqQuestionLayout = llFaqQuestionLayout;
    this.rlReadmoreLessLayout = rlReadmoreLessLayout;
    this.root = root;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.contentContainer = tvAnswer;
    this.owvOverview = tvAnswer;
    this.titleText = tvQuestion;
    this.arrowIcon = rlReadmoreLessLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_live_row_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_faq_question_layout;
      LinearLayout llFaqQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFaqQuestionLayout == null) {
        break missingId;
      }

      id = R.id.rl_readmore_less_layout;
      RelativeLayout rlReadmoreLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmoreLessLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FaqRowBinding((NestedScrollView) rootView, llBase, llFaqQuestionLayout, rlReadmoreLessLayout, (NestedScrollView) rootView, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
