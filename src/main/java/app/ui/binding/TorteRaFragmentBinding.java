// Generated view binding for layout fragment_skill_vertex (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of a screen layout: a RecyclerView, a SwipeRefreshLayout, a progress layout, and
 * a no-internet area with its own nested binding, all found once by bind.
 */
public final class TorteRaFragmentBinding implements ViewBinding {
  /**
   * Value returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by LinearPairBinding2.bind over the view found under
   * no_internet_layout, not a plain view.
   */
  @NonNull
  public final LinearPairBinding2 noInternetBinding;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvSkvMain;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * Assigns each argument unchecked; bind supplies non-null values for all of them.
   */
  public TorteRaFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearPairBinding2 noInternetBinding, @NonNull RelativeLayout rlNoInternet, @NonNull RelativeLayout rlProgress, @NonNull RecyclerView rvSkvMain, @NonNull SwipeRefreshLayout swipeContainer, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.rlNoInternet = rlNoInternet;
    this.rlProgress = rlProgress;
    this.rvSkvMain = rvSkvMain;
    this.swipeContainer = swipeContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteRaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteRaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_skill_vertex, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteRaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before looking up; on a null result the break leaves id naming that
    // view, which the code after the block reports.
    missingId: {
      id = R.id.no_internet_layout;
      // Only the included layout's root view is found here; its own children are resolved by the
      // nested bind below.
      View noInternetBindingView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBindingView == null) {
        break missingId;
      }
      // Runs only after the null check above; if this nested bind throws, the exception passes
      // straight out and is not turned into the missing-ID message at the end of this method.
      LinearPairBinding2 noInternetBinding = LinearPairBinding2.bind(noInternetBindingView);

      id = R.id.rl_no_internet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_progress_layout;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_skv_main;
      RecyclerView rvSkvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvSkvMain == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for rootView; ClassCastException if the inflated root
      // is another class.
      return new TorteRaFragmentBinding((RelativeLayout) rootView, noInternetBinding, rlNoInternet, rlProgress, rvSkvMain, swipeContainer, viewContainer);
    }
    // Reached only by a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
