// Generated view binding for layout fragment_word_cloud_base (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.OrientedViewPager;
import in.quaralix.regulatory.R;

/**
 * Binds a screen holding a loading card, a swipe-to-refresh layout, an included error-state layout
 * and a pager. The include is wrapped in its own ErrorStateBinding.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ErrorStateBinding errorState;

  @NonNull
  public final OrientedViewPager pager;

  /**
   * The constructor takes the included layout already wrapped, so callers of the constructor must
   * bind it themselves. bind does that.
   */
  public ProgressBinding(@NonNull RelativeLayout rootView, @NonNull CardView loadingCard, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ErrorStateBinding errorState, @NonNull OrientedViewPager pager) {
    this.rootView = rootView;
    this.loadingCard = loadingCard;
    this.swipeRefresh = swipeRefresh;
    this.errorState = errorState;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root RelativeLayout gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by hand and fails at addView if
    // the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.fragment_word_cloud_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run loading card, refresh layout, error include, pager. The first null leaves id
    // naming that view and skips the rest.
    missingId: {
      id = R.id.bind_cv_loading_news;
      CardView loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.bind_sr_refresh_news;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The include is first found as a plain View, so only its presence is checked before
      // wrapping.
      id = R.id.loading_and_error_layout;
      View errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }
      // This runs before the pager is searched, so any exception ErrorStateBinding.bind throws
      // leaves this method before the pager is looked up.
      ErrorStateBinding errorState = ErrorStateBinding.bind(errorStateView);

      id = R.id.view_pager;
      OrientedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException after all four children were found.
      return new ProgressBinding((RelativeLayout) rootView, loadingCard, swipeRefresh, errorState, pager);
    }
    // Reached only from a break. id still holds the id of the lookup that returned null, and its
    // full package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
