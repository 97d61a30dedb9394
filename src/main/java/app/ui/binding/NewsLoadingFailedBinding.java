// Generated view binding for layout news_loading_failed (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import in.quaralix.regulatory.R;

/**
 * Binds a layout with no looked-up children: its only content is the root LinearLayout, exposed
 * both by getRoot and by newsLoadingFailedLayout.
 */
public final class NewsLoadingFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The whole failure layout (its root), which the article list shows, hides and taps to retry. */
  @NonNull
  public final LinearLayout newsLoadingFailedLayout;

  public NewsLoadingFailedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.newsLoadingFailedLayout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLoadingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLoadingFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, and addView runs only when asked, on
    // a parent that must not be null.
    View root = inflater.inflate(R.layout.news_loading_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLoadingFailedBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout succeeds in Java, so without this check a null root would be
    // stored silently. With no child search, this check and the cast are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NewsLoadingFailedBinding((LinearLayout) rootView);
  }
}
