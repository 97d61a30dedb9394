// Generated view binding for layout fragment_edge (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to five views of the fragment_edge layout and its LinearLayout root, so
 * callers use fields instead of repeated ID lookups; instances come from inflate or bind, and the
 * constructor itself checks nothing.
 */
public final class FragmentEdgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainerEdge;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final ViewPager2 viewpagerEdge;

  @NonNull
  public final TabLayout tabsEdge;

  public FragmentEdgeBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeContainerEdge, @NonNull RelativeLayout rlProgressLayout, @NonNull RelativeLayout rlNoInternet, @NonNull ViewPager2 viewpagerEdge, @NonNull TabLayout tabsEdge) {
    this.rootView = rootView;
    this.swipeContainerEdge = swipeContainerEdge;
    this.rlProgressLayout = rlProgressLayout;
    this.rlNoInternet = rlNoInternet;
    this.viewpagerEdge = viewpagerEdge;
    this.tabsEdge = tabsEdge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container and is
    // attached nowhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; attaching is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search of rootView's children, so breaking out leaves it naming
    // the first absent view; lookups run in field order, so if swipe_container_edge exists but
    // rl_progress_layout does not, only rl_progress_layout is reported and the last three are
    // never searched.
    missingId: {
      id = R.id.swipe_container_edge;
      SwipeRefreshLayout swipeContainerEdge = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerEdge == null) {
        break missingId;
      }

      id = R.id.rl_progress_layout;
      RelativeLayout rlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_internet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.viewpager_edge;
      ViewPager2 viewpagerEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerEdge == null) {
        break missingId;
      }

      id = R.id.tabs_edge;
      TabLayout tabsEdge = ViewBindings.findChildViewById(rootView, id);
      if (tabsEdge == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentEdgeBinding((LinearLayout) rootView, swipeContainerEdge, rlProgressLayout, rlNoInternet, viewpagerEdge, tabsEdge);
    }
    // Reached only through a break; getResourceName gives package:type/entry, so a missing tab
    // strip yields a message ending in id/tabs_edge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
