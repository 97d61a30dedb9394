// Generated view binding for layout fragment_skholar_test_question (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the fragment_skholar_test_question layout, holding fifteen views under a LinearLayout
 * root: a card, two WebViews, two pairs of text and arrow views, a divider, two question text
 * views, a list, a scroll container and icons. Instances come from inflate, which builds the view
 * tree, or from bind, which searches an existing tree and refuses to build a binding unless every
 * view is present.
 */
public final class FragmentSkholarTestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llQuestionCard;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final WebView ovwWebView;

  @NonNull
  public final TextView tvReadmoreLess;

  @NonNull
  public final ImageView ivReadmoreLess;

  @NonNull
  public final LinearLayout llExpandCollapseLayout;

  /**
   * Typed as plain View, so any kind of view carrying the line_divider ID satisfies the lookup.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTotal;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final WebView questionWebView;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final ImageView readMoreArrow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView starIcon;

  public FragmentSkholarTestQuestionBinding(@NonNull LinearLayout rootView, @NonNull CardView llQuestionCard, @NonNull ImageView ivMarker, @NonNull WebView ovwWebView, @NonNull TextView tvReadmoreLess, @NonNull ImageView ivReadmoreLess, @NonNull LinearLayout llExpandCollapseLayout, @NonNull View lineDivider, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionTotal, @NonNull RecyclerView rvQuestions, @NonNull WebView questionWebView, @NonNull TextView readMoreText, @NonNull ImageView readMoreArrow, @NonNull NestedScrollView scrollView, @NonNull ImageView starIcon) {
    this.rootView = rootView;
    this.llQuestionCard = llQuestionCard;
    this.ivMarker = ivMarker;
    this.ovwWebView = ovwWebView;
    this.tvReadmoreLess = tvReadmoreLess;
    this.ivReadmoreLess = ivReadmoreLess;
    this.llExpandCollapseLayout = llExpandCollapseLayout;
    this.lineDivider = lineDivider;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTotal = tvQuestionTotal;
    this.rvQuestions = rvQuestions;
    this.questionWebView = questionWebView;
    this.readMoreText = readMoreText;
    this.readMoreArrow = readMoreArrow;
    this.scrollView = scrollView;
    this.starIcon = starIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkholarTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached; the
    // caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkholarTestQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate must not attach here so that it returns the layout's root rather than parent; when
    // attachToParent is true, addView below runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_skholar_test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkholarTestQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each of the fifteen searches id is set to the ID being sought, so a break leaves id
    // naming the first view not found. The order follows the fields: if ll_question_card is found
    // but iv_marker is not, the remaining thirteen searches are skipped and iv_marker is reported.
    missingId: {
      id = R.id.ll_question_card;
      CardView llQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCard == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ovw_web_view;
      // Each typed local receives the found view through a cast, so a view with this ID but of
      // another class fails with ClassCastException here rather than through the missing-view
      // path.
      WebView ovwWebView = ViewBindings.findChildViewById(rootView, id);
      if (ovwWebView == null) {
        break missingId;
      }

      id = R.id.tv_readmore_less;
      TextView tvReadmoreLess = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmoreLess == null) {
        break missingId;
      }

      id = R.id.iv_readmore_less;
      ImageView ivReadmoreLess = ViewBindings.findChildViewById(rootView, id);
      if (ivReadmoreLess == null) {
        break missingId;
      }

      id = R.id.ll_expand_collapse_layout;
      LinearLayout llExpandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // No narrower type is checked for the divider, unlike the other lookups.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_total;
      TextView tvQuestionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTotal == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      // question_web_view is a second WebView, searched separately from ovw_web_view; both must
      // exist.
      id = R.id.question_web_view;
      WebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.read_more_text;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.read_more_arrow;
      ImageView readMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (readMoreArrow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentSkholarTestQuestionBinding((LinearLayout) rootView, llQuestionCard, ivMarker, ovwWebView, tvReadmoreLess, ivReadmoreLess, llExpandCollapseLayout, lineDivider, tvQuestion, tvQuestionTotal, rvQuestions, questionWebView, readMoreText, readMoreArrow, scrollView, starIcon);
    }
    // getResourceName yields package:type/entry, so an absent star icon produces a message ending
    // in id/star_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
