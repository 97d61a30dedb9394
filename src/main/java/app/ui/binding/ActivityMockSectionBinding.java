// Generated view binding for layout activity_mock_section (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import bindings.LoadingErrorBinding;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Typed references to the views of the activity_mock_section layout, checked and collected by
 * bind; it also exposes two extra names derived from the loading/error include.
 */
public final class ActivityMockSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingErrorBinding loadingAndError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The same object as loadingAndError, assigned in the constructor, so both names reach the one
   * included layout.
   */
  @NonNull
  public final LoadingErrorBinding stateLayout;

  /**
   * Read from the loading/error include at construction; it is that include's bar, not a separate
   * view of this layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WalletBinding wallet;

  /**
   * Takes eight views. stateLayout and progressBar are not parameters because both are derived
   * from loadingAndError.
   */
  public ActivityMockSectionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull LoadingErrorBinding loadingAndError, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull WalletBinding wallet) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingAndError = loadingAndError;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wallet = wallet;
    this.stateLayout = loadingAndError;
    // Needs loadingAndError to be fully bound first, since the bar is taken from it.
    this.progressBar = loadingAndError.progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mock_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup returning null breaks out with id naming that view; the first missing view in this
    // order is the one reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loading_and_error_layout;
      View loadingAndErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAndErrorView == null) {
        break missingId;
      }
      // The include's root is found as a View and turned into its own binding, which supplies
      // stateLayout and progressBar later.
      LoadingErrorBinding loadingAndError = LoadingErrorBinding.bind(loadingAndErrorView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      View walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }
      // The wallet include is wrapped the same way, through WalletBinding.bind.
      WalletBinding wallet = WalletBinding.bind(walletView);

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMockSectionBinding((LinearLayout) rootView, appBar, loadingAndError, recyclerView, swipeContainer, toolbar, viewPager, wallet);
    }
    // Turns the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
