// Generated view binding for layout recycler_item_skv_faq (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one FAQ row (question, answer, plus/minus icon and its container, card and
 * divider), found once by bind and reused through the fields.
 */
public final class TorteRaFaqBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatImageView ivPlusMinus;

  @NonNull
  public final RelativeLayout rlFaqPlus;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvFaqAnswer;

  @NonNull
  public final AppCompatTextView tvFaqQuestion;

  /**
   * Looked up under R.id.view, not an id matching the field's name; changing the field name does
   * not change the id used in bind.
   */
  @NonNull
  public final View divider;

  /**
   * Stores arguments as given; bind checks every one for null before calling this.
   */
  public TorteRaFaqBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvParent, @NonNull AppCompatImageView ivPlusMinus, @NonNull RelativeLayout rlFaqPlus, @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvFaqAnswer, @NonNull AppCompatTextView tvFaqQuestion, @NonNull View divider) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivPlusMinus = ivPlusMinus;
    this.rlFaqPlus = rlFaqPlus;
    this.rootLayout = rootLayout;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteRaFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteRaFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed here whatever attachToParent says; the parent only supplies layout params,
    // and addView below does any attaching.
    View root = inflater.inflate(R.layout.recycler_item_skv_faq, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteRaFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup; a null result breaks out of this block with id naming
    // the missing view, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.iv_plus_minus;
      AppCompatImageView ivPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusMinus == null) {
        break missingId;
      }

      id = R.id.rl_faq_plus;
      RelativeLayout rlFaqPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlFaqPlus == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      AppCompatTextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      AppCompatTextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, since the target type is plain View.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root fills both rootView and rootLayout; ClassCastException if the inflated root is
      // not a RelativeLayout.
      return new TorteRaFaqBinding((RelativeLayout) rootView, cvParent, ivPlusMinus, rlFaqPlus, (RelativeLayout) rootView, tvFaqAnswer, tvFaqQuestion, divider);
    }
    // Runs only after a break, so bind either returns a fully filled binding or throws; the id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
