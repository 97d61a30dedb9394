// Generated view binding for layout fragment_strenght_analytics_vp (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Binding for fragment_strenght_analytics_vp holding a title, a ViewPager2 and a TabLayout; the
 * title and pager are each published under a second name.
 */
public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView svTitle;

  @NonNull
  public final ViewPager2 swPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same TextView object as svTitle, the child with ID sv_title.
   */
  public final TextView tvSectiontitle;

  /**
   * Same ViewPager2 object as swPager; tabLayout has no second name.
   */
  public final ViewPager2 container;

  /**
   * Fills tvSectiontitle and container from svTitle and swPager, so each pair always refers to one
   * widget.
   */
  public ItemSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView svTitle, @NonNull ViewPager2 swPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.swPager = swPager;
    this.tabLayout = tabLayout;
    this.tvSectiontitle = svTitle;
    this.container = swPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_strenght_analytics_vp, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go sv_title, sw_pager, tabLayout; a break leaves id at the first ID not found, which
    // the exception then reports.
    missingId: {
      id = R.id.sv_title;
      TextView svTitle = ViewBindings.findChildViewById(rootView, id);
      if (svTitle == null) {
        break missingId;
      }

      id = R.id.sw_pager;
      ViewPager2 swPager = ViewBindings.findChildViewById(rootView, id);
      if (swPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSectionBinding((RelativeLayout) rootView, svTitle, swPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
