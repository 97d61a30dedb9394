// Generated view binding for layout today_class (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a LinearLayout with one image view and five text views, split into a tv_session_* group
 * and a tv_title_* group. Every field is required, so bind fails rather than returning a binding
 * with gaps.
 */
public final class TodayClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionType;

  @NonNull
  public final AppCompatTextView tvSessionTimeLeft;

  @NonNull
  public final AppCompatTextView tvSessionType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * Parameters follow the same order as the lookups in bind. The five text views share one type,
   * so passing two of them in swapped order still compiles and fills the wrong fields.
   */
  public TodayClassBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSessionType, @NonNull AppCompatTextView tvSessionTimeLeft, @NonNull AppCompatTextView tvSessionType, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleTime, @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ivSessionType = ivSessionType;
    this.tvSessionTimeLeft = tvSessionTimeLeft;
    this.tvSessionType = tvSessionType;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.today_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayClassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the labelled block is left on the first null. The six
    // views are tried in field order, starting with iv_session_type.
    missingId: {
      id = R.id.iv_session_type;
      AppCompatImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }
      id = R.id.tv_session_time_left;
      AppCompatTextView tvSessionTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTimeLeft == null) {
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
      id = R.id.tv_title_type;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }
      // Reached only when all six children were found. The cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new TodayClassBinding((LinearLayout) rootView, ivSessionType, tvSessionTimeLeft, tvSessionType, tvTitle, tvTitleTime, tvTitleType);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_title
    // produces "Missing required view with ID: " followed by that package name, ":id/tv_title".
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
