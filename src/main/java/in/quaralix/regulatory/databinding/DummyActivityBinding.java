// Generated view binding for layout dummy_activity (the class Android's build would generate).
package in.quaralix.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import in.quaralix.regulatory.R;

/**
 * Binding for dummy_activity, which exposes no child views and only wraps the layout root.
 */
public final class DummyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DummyActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the root itself. parent, when
    // given, still provides layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyActivityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId path. The only check is this explicit null test,
    // which reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a LinearLayout, and any other view type fails with a
    // ClassCastException.
    return new DummyActivityBinding((LinearLayout) rootView);
  }
}
