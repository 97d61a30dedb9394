/*
 * Inflates the solution screen for one question and binds its views. inflate looks up twenty-five
 * child views by id in a fixed order and throws a NullPointerException naming the first one
 * missing. When all are found it builds the binding, then sets gkStatusText last. Many views are
 * stored under two field names, so code can read either; for example questionText and
 * questionTextview hold the same TextView. The root itself is the NestedScrollView, so rootView
 * and scrollView are one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

public final class SolutionQuestionBinding implements ViewBinding {
  /**
   * The inflated root; inflate casts it to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final LinearLayout infolayer;

  @NonNull
  public final View lineDivider;

  /**
   * Same object as rootView, because inflate passes the cast root for both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView questionTextview;

  @NonNull
  public final TextView questionTotalTextview;

  @NonNull
  public final ImageView readmoreLessImageview;

  @NonNull
  public final TextView readmoreLessTextview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout solutionCard;

  @NonNull
  public final LinearLayout solutionLayer;

  /**
   * Bound from status_gk; gkStatusText is a different view, bound from gk_status_text.
   */
  @NonNull
  public final TextView statusGk;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout statusLayoutGk;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final LinearLayout viewSolutionLayer;

  /**
   * Bound from webView; the solution is shown in webViewSolution, also named solutionWebView.
   */
  @NonNull
  public final QuaraLixWebView webView;

  @NonNull
  public final QuaraLixWebView webViewSolution;

  /**
   * Same TextView as questionTextview.
   */
  @NonNull
  public final TextView questionText;

  /**
   * Same view as readmoreLessTextview.
   */
  @NonNull
  public final TextView readMoreLessText;

  /**
   * Same view as readmoreLessImageview.
   */
  @NonNull
  public final ImageView readMoreLessImage;

  /**
   * Same view as questionTotalTextview.
   */
  @NonNull
  public final TextView questionTotalText;

  /**
   * Same view as timeTextView.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Same view as statusTextView; the GK status views are statusGk and gkStatusText.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Same layout as infolayer; the two names differ only in case.
   */
  @NonNull
  public final LinearLayout infoLayer;

  /**
   * Same web view as webViewSolution, separate from webView.
   */
  @NonNull
  public final QuaraLixWebView solutionWebView;

  /**
   * Same view as errorImageView.
   */
  @NonNull
  public final ImageView errorImage;

  /**
   * Same layout as expandCollapseLayout.
   */
  @NonNull
  public final LinearLayout readMoreLessLayout;

  /**
   * Same view as infoImageView.
   */
  @NonNull
  public final ImageView infoImage;

  /** The status line of a GK quiz question, inside statusLayoutGk; set by bind(). */
  public TextView gkStatusText;

  /**
   * Stores every view as given, with no null checks or lookups.
   */
  public SolutionQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView errorImageView, @NonNull LinearLayout expandCollapseLayout,
      @NonNull ImageView infoImageView, @NonNull LinearLayout infolayer, @NonNull View lineDivider,
      @NonNull LinearLayout questionLayer, @NonNull NestedScrollView scrollView,
      @NonNull TextView questionTextview, @NonNull TextView questionTotalTextview,
      @NonNull ImageView readmoreLessImageview, @NonNull TextView readmoreLessTextview,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout solutionCard,
      @NonNull LinearLayout solutionLayer, @NonNull TextView statusGk,
      @NonNull LinearLayout statusLayout, @NonNull LinearLayout statusLayoutGk,
      @NonNull TextView statusTextView, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeTextView, @NonNull TextView txtTime,
      @NonNull LinearLayout viewSolutionLayer, @NonNull TextView viewSolutionTextView,
      @NonNull QuaraLixWebView webView, @NonNull QuaraLixWebView webViewSolution) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.expandCollapseLayout = expandCollapseLayout;
    this.infoImageView = infoImageView;
    this.infolayer = infolayer;
    this.lineDivider = lineDivider;
    this.scrollView = scrollView;
    this.questionTextview = questionTextview;
    this.questionTotalTextview = questionTotalTextview;
    this.readmoreLessImageview = readmoreLessImageview;
    this.readmoreLessTextview = readmoreLessTextview;
    this.recyclerView = recyclerView;
    this.solutionCard = solutionCard;
    this.solutionLayer = solutionLayer;
    this.statusGk = statusGk;
    this.statusLayout = statusLayout;
    this.statusLayoutGk = statusLayoutGk;
    this.statusTextView = statusTextView;
    this.timeLayout = timeLayout;
    this.timeTextView = timeTextView;
    this.viewSolutionLayer = viewSolutionLayer;
    this.webView = webView;
    this.webViewSolution = webViewSolution;
    // From here each alias field receives the same reference as a field assigned above, so the two
    // names can never point at different views.
    this.questionText = questionTextview;
    this.readMoreLessText = readmoreLessTextview;
    this.readMoreLessImage = readmoreLessImageview;
    this.questionTotalText = questionTotalTextview;
    this.timeText = timeTextView;
    this.statusText = statusTextView;
    this.infoLayer = infolayer;
    this.solutionWebView = webViewSolution;
    this.errorImage = errorImageView;
    this.readMoreLessLayout = expandCollapseLayout;
    this.infoImage = infoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from a fresh inflation on each call; because no parent is passed, layout
   * parameters that depend on a parent are not applied to the root at inflation.
   */
  @NonNull
  public static SolutionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the tree is detached and the caller
    // adds getRoot where it is needed.
    View rootView = inflater.inflate(R.layout.fragment_solution_question, null, false);
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    // Lookups run in the same order as the constructor's parameters, so if both status_gk and
    // webView were missing, the message would name status_gk.
    missingId: {
      id = R.id.error_image_view;
      // Each found view is cast to its expected type; a view of another type fails with
      // ClassCastException instead of the missing-view message.
      ImageView errorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.expand_collapse_layout;
      LinearLayout expandCollapseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.info_image_view;
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infolayer;
      LinearLayout infolayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infolayer == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.question_layer;
      LinearLayout questionLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionLayer == null) {
        break missingId;
      }

      // The root needs no lookup: it is the scroll view itself, and this cast fails if the
      // layout's root is another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.question_textview;
      TextView questionTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextview == null) {
        break missingId;
      }

      id = R.id.question_total_textview;
      TextView questionTotalTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTotalTextview == null) {
        break missingId;
      }

      id = R.id.readmore_less_imageview;
      ImageView readmoreLessImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readmoreLessImageview == null) {
        break missingId;
      }

      id = R.id.readmore_less_textview;
      TextView readmoreLessTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readmoreLessTextview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.solution_card;
      LinearLayout solutionCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (solutionCard == null) {
        break missingId;
      }

      id = R.id.solution_layer;
      LinearLayout solutionLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (solutionLayer == null) {
        break missingId;
      }

      id = R.id.status_gk;
      TextView statusGk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusGk == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_layout_gk;
      LinearLayout statusLayoutGk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutGk == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_solution_layer;
      LinearLayout viewSolutionLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSolutionLayer == null) {
        break missingId;
      }

      id = R.id.view_solution_text_view;
      TextView viewSolutionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolutionTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      QuaraLixWebView webView = (QuaraLixWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_Solution;
      QuaraLixWebView webViewSolution = (QuaraLixWebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewSolution == null) {
        break missingId;
      }

      // gk_status_text is checked after every view the constructor takes, so a layout lacking only
      // this view still fails here.
      id = R.id.gk_status_text;
      TextView gkStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gkStatusText == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as two TextViews, would still compile and bind the wrong views.
      SolutionQuestionBinding binding = new SolutionQuestionBinding((NestedScrollView) rootView, errorImageView,
          expandCollapseLayout, infoImageView, infolayer, lineDivider, questionLayer, scrollView,
          questionTextview, questionTotalTextview, readmoreLessImageview, readmoreLessTextview,
          recyclerView, solutionCard, solutionLayer, statusGk, statusLayout, statusLayoutGk,
          statusTextView, timeLayout, timeTextView, txtTime, viewSolutionLayer,
          viewSolutionTextView, webView, webViewSolution);
      // Set after construction because the constructor has no parameter for it; a binding made any
      // other way leaves it null.
      binding.gkStatusText = gkStatusText;
      return binding;
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // it into the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate see a NullPointerException rather than a
    // declared error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
