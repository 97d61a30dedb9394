// Generated view binding for layout lesson_web_view (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the lesson_web_view layout under a LinearLayout root and exposes two children, notice and
 * banner. Both fields are typed as plain View, so any widget-specific method needs a cast by the
 * caller.
 */
public final class LessonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View notice;

  @NonNull
  public final View banner;

  /**
   * Assigns without validation; only bind ensures both views were found under the root.
   */
  public LessonWebViewBinding(@NonNull LinearLayout rootView, @NonNull View notice, @NonNull View banner) {
    this.rootView = rootView;
    this.notice = notice;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_web_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, before any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // notice is looked up first, so when both children are absent the message names notice.
    missingId: {
      id = R.id.notice;
      View notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated or supplied root is not a LinearLayout.
      return new LessonWebViewBinding((LinearLayout) rootView, notice, banner);
    }
    // Only a break reaches this point, and id then holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
