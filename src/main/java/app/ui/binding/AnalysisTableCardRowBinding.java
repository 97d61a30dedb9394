// Generated view binding for layout analysis_table_card_row (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.CircularIndicatorProgressBar;
import in.quaralix.regulatory.R;

/**
 * Binds a score card row under a RelativeLayout root: a CircularIndicatorProgressBar with a
 * RelativeLayout, a nested RecyclerView and three TextViews. bind resolves the six IDs in
 * alphabetical order and either passes all of them to the constructor or throws for the first one
 * with no view, so it never returns a partly filled binding. inflate adds nothing beyond creating
 * the view and, when asked, attaching it to parent.
 */
public final class AnalysisTableCardRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularIndicatorProgressBar pro;

  @NonNull
  public final RelativeLayout progressBaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final TextView scoreValueTxt;

  @NonNull
  public final TextView sectionTxt;

  public AnalysisTableCardRowBinding(@NonNull RelativeLayout rootView, @NonNull CircularIndicatorProgressBar pro, @NonNull RelativeLayout progressBaseLayout, @NonNull RecyclerView recyclerView, @NonNull TextView scoreTxt, @NonNull TextView scoreValueTxt, @NonNull TextView sectionTxt) {
    this.rootView = rootView;
    this.pro = pro;
    this.progressBaseLayout = progressBaseLayout;
    this.recyclerView = recyclerView;
    this.scoreTxt = scoreTxt;
    this.scoreValueTxt = scoreValueTxt;
    this.sectionTxt = sectionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisTableCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisTableCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the card row itself, which bind requires; attach true
    // would hand back parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.analysis_table_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisTableCardRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pro;
      // The lookup keeps the concrete CircularIndicatorProgressBar type, so a view of any other
      // class under this ID fails with ClassCastException at this assignment rather than yielding
      // null.
      CircularIndicatorProgressBar pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress_base_layout;
      RelativeLayout progressBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBaseLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This ID is written recyclerView in camel case, unlike the snake-case IDs around it, and
      // the layout must use exactly that spelling for the lookup to succeed.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score_txt;
      TextView scoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (scoreTxt == null) {
        break missingId;
      }

      id = R.id.score_value_txt;
      TextView scoreValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTxt == null) {
        break missingId;
      }

      id = R.id.section_txt;
      TextView sectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (sectionTxt == null) {
        break missingId;
      }

      // Each argument comes from a lookup already checked for null, which is what backs the
      // NonNull annotations on the public fields.
      return new AnalysisTableCardRowBinding((RelativeLayout) rootView, pro, progressBaseLayout, recyclerView, scoreTxt, scoreValueTxt, sectionTxt);
    }
    // The labelled block ends in a return, so control reaches here only through a break, with id
    // holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
