// Generated view binding for layout flash_cards (the class Android's build would generate).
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
 * Holds references to four views of the flash_cards layout. Three of them are typed only as View,
 * so callers get just the View API for those.
 */
public final class FlashCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View header;

  /**
   * Typed as View rather than RecyclerView, so any RecyclerView-specific call needs a cast by the
   * caller.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final View statusLayout;

  /**
   * The only child field in this binding with a specific widget type.
   */
  @NonNull
  public final ViewPager viewPager;

  public FlashCardsBinding(@NonNull LinearLayout rootView, @NonNull View header, @NonNull View recyclerView, @NonNull View statusLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root here. Attachment happens
    // in the next step, so that bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.flash_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id set to that view's id. For example, if header and recycler_view
    // are found but status_layout is not, the exception names status_layout and view_pager is
    // never searched.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FlashCardsBinding((LinearLayout) rootView, header, recyclerView, statusLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
