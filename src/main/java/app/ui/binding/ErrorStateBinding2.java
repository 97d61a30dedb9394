/*
 * Binds an error-state layout whose root is a RelativeLayout containing a data-error panel, a
 * no-connection panel and a circular progress bar. bind looks up nine child views by id, one after
 * another, and fails with the name of the first missing id; only when all are found does it call
 * the constructor. The constructor then stores the root, the two panels and the progress bar, each
 * under several names, so code using different field names shares the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class ErrorStateBinding2 implements ViewBinding {

  /**
   * When built through bind, rootView, dataRelativeLayout, contentLayout and llLoading all refer
   * to the same root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataErrorLayout;

  @NonNull
  public final RelativeLayout dataRelativeLayout;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final ProgressBar pbNormal;

  @NonNull
  public final LinearLayout btTryAgain;

  @NonNull
  public final LinearLayout btnErrorAction;

  public ErrorStateBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dataErrorText,
      @NonNull AppCompatImageView errorIcon, @NonNull LinearLayout dataErrorLayout,
      @NonNull RelativeLayout dataRelativeLayout,
      @NonNull LinearLayout noConnectionLayout,
      @NonNull AppCompatTextView noConnectionText,
      @NonNull AppCompatImageView noInternetIcon,
      @NonNull ProgressBar progressCircular, @NonNull AppCompatTextView refreshTv,
      @NonNull AppCompatTextView tryAgainTv) {
    this.rootView = rootView;
    this.dataErrorLayout = dataErrorLayout;
    this.dataRelativeLayout = dataRelativeLayout;
    this.noConnectionLayout = noConnectionLayout;
    this.progressCircular = progressCircular;
    // Aliases: contentLayout and llLoading point at the root, errorLayout and btnErrorAction at
    // the data-error panel, progressBar and pbNormal at the progress bar, and btTryAgain at the
    // no-connection panel.
    this.contentLayout = dataRelativeLayout;
    this.errorLayout = dataErrorLayout;
    this.progressBar = progressCircular;
    this.llLoading = dataRelativeLayout;
    this.pbNormal = progressCircular;
    this.btTryAgain = noConnectionLayout;
    this.btnErrorAction = dataErrorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding2 bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the message below can name it.
    int id;
    missingId: {
      id = R.id.data_error_text;
      AppCompatTextView dataErrorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // Each check leaves the missingId block on the first null and skips all later lookups; for
      // example, if error_icon is absent the method stops at that check with id set to error_icon,
      // and the exception names that view.
      if (dataErrorText == null) {
        break missingId;
      }

      id = R.id.error_icon;
      AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout dataErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataErrorLayout == null) {
        break missingId;
      }

      // The root itself serves as dataRelativeLayout; the cast throws ClassCastException if the
      // root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout dataRelativeLayout = (RelativeLayout) rootView;

      id = R.id.no_connection_layout;
      LinearLayout noConnectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      AppCompatTextView noConnectionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.no_internet_icon;
      AppCompatImageView noInternetIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetIcon == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      AppCompatTextView refreshTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.try_again_tv;
      AppCompatTextView tryAgainTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, as rootView and as
      // dataRelativeLayout.
      return new ErrorStateBinding2(dataRelativeLayout, dataErrorText, errorIcon,
          dataErrorLayout, dataRelativeLayout, noConnectionLayout, noConnectionText, noInternetIcon,
          progressCircular, refreshTv, tryAgainTv);
    }
    // Only reached by a break; getResourceName turns the failed id into its full resource name, so
    // the method fails at once instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
