// Generated view binding for layout basic_assert (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import in.quaralix.regulatory.R;

/**
 * Binds a tips pager layout rooted at a LinearLayout: a ViewPager, an inner LinearLayout and two
 * plain Views whose names point to back and forward. bind resolves them in a fixed order and
 * throws for the first ID with no view, so every public field of an instance it returns is
 * non-null. inflate creates the layout and, when asked, attaches it to parent before going through
 * the same bind.
 */
public final class BasicAssertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager tipsViewpager;

  @NonNull
  public final LinearLayout tipBaseLayout;

  @NonNull
  public final View tipsBack;

  @NonNull
  public final View tipsForward;

  public BasicAssertBinding(@NonNull LinearLayout rootView, @NonNull ViewPager tipsViewpager, @NonNull LinearLayout tipBaseLayout, @NonNull View tipsBack, @NonNull View tipsForward) {
    this.rootView = rootView;
    this.tipsViewpager = tipsViewpager;
    this.tipBaseLayout = tipBaseLayout;
    this.tipsBack = tipsBack;
    this.tipsForward = tipsForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicAssertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicAssertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_assert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicAssertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow tips_viewpager, tip_base_layout, tips_back, tips_forward, which is not
      // alphabetical; if tips_back and tips_forward are both absent, the message names tips_back.
      id = R.id.tips_viewpager;
      ViewPager tipsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tipsViewpager == null) {
        break missingId;
      }

      id = R.id.tip_base_layout;
      // tip_base_layout has to be a descendant distinct from the root, because findChildViewById
      // never returns the root view itself.
      LinearLayout tipBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipBaseLayout == null) {
        break missingId;
      }

      id = R.id.tips_back;
      // tipsBack and tipsForward are typed as plain View, so any widget class under these IDs
      // binds without a cast failure.
      View tipsBack = ViewBindings.findChildViewById(rootView, id);
      if (tipsBack == null) {
        break missingId;
      }

      id = R.id.tips_forward;
      View tipsForward = ViewBindings.findChildViewById(rootView, id);
      if (tipsForward == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root of another class throws
      // ClassCastException here.
      return new BasicAssertBinding((LinearLayout) rootView, tipsViewpager, tipBaseLayout, tipsBack, tipsForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
