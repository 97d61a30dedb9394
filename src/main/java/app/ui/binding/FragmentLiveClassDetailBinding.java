// Generated view binding for layout fragment_live_class_detail (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds fragment_live_class_detail, keeping its no-internet part as a nested LinearPairBinding2
 * next to three RelativeLayouts and a RecyclerView under a RelativeLayout root; inflate and bind
 * are the two ways to get an instance.
 */
public final class FragmentLiveClassDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view; bind builds it from the view whose ID is
   * no_internet_layout.
   */
  @NonNull
  public final LinearPairBinding2 noInternetBinding;

  @NonNull
  public final RelativeLayout rlDataContainer;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RecyclerView rvLiveclassDetails;

  public FragmentLiveClassDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearPairBinding2 noInternetBinding, @NonNull RelativeLayout rlDataContainer, @NonNull RelativeLayout rlNoInternet, @NonNull RelativeLayout rlProgressLayout, @NonNull RecyclerView rvLiveclassDetails) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.rlDataContainer = rlDataContainer;
    this.rlNoInternet = rlNoInternet;
    this.rlProgressLayout = rlProgressLayout;
    this.rvLiveclassDetails = rvLiveclassDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout's root, which bind expects; attachToParent true
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_live_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first absent view, in the
    // order no_internet_layout, rl_data_container, rl_no_internet, rl_progress_layout,
    // rv_liveclass_details.
    missingId: {
      id = R.id.no_internet_layout;
      View noInternetBindingView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBindingView == null) {
        break missingId;
      }
      // The null check above means LinearPairBinding2.bind always receives a found view; anything
      // it throws is not a break and propagates out of this method as is.
      LinearPairBinding2 noInternetBinding = LinearPairBinding2.bind(noInternetBindingView);

      id = R.id.rl_data_container;
      RelativeLayout rlDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDataContainer == null) {
        break missingId;
      }

      // rl_no_internet is searched separately from no_internet_layout, and both must be present.
      id = R.id.rl_no_internet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_progress_layout;
      RelativeLayout rlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayout == null) {
        break missingId;
      }

      id = R.id.rv_liveclass_details;
      RecyclerView rvLiveclassDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveclassDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after
      // every lookup succeeded.
      return new FragmentLiveClassDetailBinding((RelativeLayout) rootView, noInternetBinding, rlDataContainer, rlNoInternet, rlProgressLayout, rvLiveclassDetails);
    }
    // getResourceName gives package:type/entry, e.g. a message ending in id/rv_liveclass_details
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
