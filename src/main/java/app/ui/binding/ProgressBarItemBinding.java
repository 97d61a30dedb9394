/*
 * Inflates the progress-bar list item and binds its progress bar, text and anchor view, failing
 * fast when any of them is missing from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class ProgressBarItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTextView;

  @NonNull
  public final View viewIndicatorAnchor;

  /**
   * Same object as progressTextView, set by the constructor under a second name.
   */
  public final AppCompatTextView progressText;

  /**
   * Same object as viewIndicatorAnchor.
   */
  public final View indicatorAnchor;

  public ProgressBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressTextView,
      @NonNull View viewIndicatorAnchor) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.viewIndicatorAnchor = viewIndicatorAnchor;
    this.progressText = progressTextView;
    this.indicatorAnchor = viewIndicatorAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the root goes.
    View rootView = inflater.inflate(R.layout.recycler_item_progress_bar, null, false);
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pb_progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Views are looked up in this order; if both tv_progress and view_indicator_anchor were
      // missing, the message would name tv_progress because it is checked first.
      id = R.id.tv_progress;
      AppCompatTextView progressTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.view_indicator_anchor;
      View viewIndicatorAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorAnchor == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProgressBarItemBinding((RelativeLayout) rootView, progressBar, progressTextView,
          viewIndicatorAnchor);
    }
    // Reached only through a break; the id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
