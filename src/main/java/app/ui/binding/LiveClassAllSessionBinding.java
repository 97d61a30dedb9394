// Generated view binding for layout fragment_liveclass_all_session (the class Android's build would generate).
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
 * Binds a live-class session list screen whose root holds a data container, no-internet, no-items
 * and progress layouts, a RecyclerView, and an included no-internet block. The included block gets
 * its own LinearPairBinding2, and the root is exposed publicly as root.
 */
public final class LiveClassAllSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by bind from the view found under no_internet_layout.
   */
  @NonNull
  public final LinearPairBinding2 noInternetBinding;

  /**
   * bind passes the same object here as rootView, so root and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under rl_data_container.
   */
  @NonNull
  public final RelativeLayout rlDataContainer;

  /**
   * Found under rl_no_internet, a separate lookup from the included no_internet_layout.
   */
  @NonNull
  public final RelativeLayout rlNoInternet;

  /**
   * Found under rl_noitems.
   */
  @NonNull
  public final RelativeLayout rlNoItems;

  /**
   * Found under rl_progress_layout.
   */
  @NonNull
  public final RelativeLayout rlProgressLayout;

  /**
   * Found under rv_liveclass_all_session.
   */
  @NonNull
  public final RecyclerView rvLiveClassAllSession;

  public LiveClassAllSessionBinding(@NonNull RelativeLayout rootView, @NonNull LinearPairBinding2 noInternetBinding, @NonNull RelativeLayout root, @NonNull RelativeLayout rlDataContainer, @NonNull RelativeLayout rlNoInternet, @NonNull RelativeLayout rlNoItems, @NonNull RelativeLayout rlProgressLayout, @NonNull RecyclerView rvLiveClassAllSession) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.root = root;
    this.rlDataContainer = rlDataContainer;
    this.rlNoInternet = rlNoInternet;
    this.rlNoItems = rlNoItems;
    this.rlProgressLayout = rlProgressLayout;
    this.rvLiveClassAllSession = rvLiveClassAllSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassAllSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassAllSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liveclass_all_session, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassAllSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The include is resolved first, so an absent no_internet_layout is reported before any of
      // the RelativeLayout children.
      id = R.id.no_internet_layout;
      View noInternetBindingView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBindingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups; an exception from LinearPairBinding2.bind propagates as
      // is and skips the missing-id message.
      LinearPairBinding2 noInternetBinding = LinearPairBinding2.bind(noInternetBindingView);

      // From here each lookup sets id first, so the message names the first absent view in the
      // order data container, no internet, no items, progress, list.
      id = R.id.rl_data_container;
      RelativeLayout rlDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDataContainer == null) {
        break missingId;
      }

      id = R.id.rl_no_internet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_noitems;
      RelativeLayout rlNoItems = ViewBindings.findChildViewById(rootView, id);
      if (rlNoItems == null) {
        break missingId;
      }

      id = R.id.rl_progress_layout;
      RelativeLayout rlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayout == null) {
        break missingId;
      }

      id = R.id.rv_liveclass_all_session;
      RecyclerView rvLiveClassAllSession = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveClassAllSession == null) {
        break missingId;
      }

      // The root is cast twice to RelativeLayout, once for rootView and once for root.
      return new LiveClassAllSessionBinding((RelativeLayout) rootView, noInternetBinding, (RelativeLayout) rootView, rlDataContainer, rlNoInternet, rlNoItems, rlProgressLayout, rvLiveClassAllSession);
    }
    // id is left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
