// Generated view binding for layout upcoming_class (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one upcoming-class entry (session type icon and text, play image container,
 * title and time text), found once by bind; unlike most of these layouts its root is a
 * LinearLayout.
 */
public final class UpcomingClassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionType;

  /**
   * A container found by id; only the layout itself is stored, no children are bound from it.
   */
  @NonNull
  public final RelativeLayout rlPlayImage;

  @NonNull
  public final AppCompatTextView tvSessionType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * Assigns without checks; bind guarantees every argument is non-null.
   */
  public UpcomingClassBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSessionType, @NonNull RelativeLayout rlPlayImage, @NonNull AppCompatTextView tvSessionType, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.ivSessionType = ivSessionType;
    this.rlPlayImage = rlPlayImage;
    this.tvSessionType = tvSessionType;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.upcoming_class, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingClassBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to that view's id, so a null result breaks out with id naming
    // the missing view; only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_session_type;
      AppCompatImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }
      id = R.id.rl_play_image;
      RelativeLayout rlPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayImage == null) {
        break missingId;
      }
      id = R.id.tv_session_type;
      AppCompatTextView tvSessionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionType == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_title_time;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }
      // ClassCastException if the inflated root is not a LinearLayout.
      return new UpcomingClassBinding((LinearLayout) rootView, ivSessionType, rlPlayImage, tvSessionType, tvTitle, tvTitleTime);
    }
    // Reached only through a break; the missing view's resource name is put into the exception
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
