// Generated view binding for layout activity_word_detailview (the class Android's build would generate).
package in.quaralix.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the toolbar and viewpager of activity_word_detailview, which bind
 * resolves once.
 */
public final class ActivityWordDetailviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityWordDetailviewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordDetailviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordDetailviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching so bind receives the layout root, not the parent. The
    // parent still supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_word_detailview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordDetailviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // toolbar is checked before viewpager, so when both are missing the error names toolbar. id
    // keeps whichever ID failed when the block is left by break.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. The cast assumes the layout
      // root is a LinearLayout.
      return new ActivityWordDetailviewBinding((LinearLayout) rootView, toolbar, viewpager);
    }
    // The failing ID is converted to its resource name for the message. The NullPointerException
    // reports a layout that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
