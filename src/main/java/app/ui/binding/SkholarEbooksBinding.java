// Generated view binding for layout activity_skholar_download_ebooks (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of activity_skholar_download_ebooks: an app bar, a nested
 * toolbar binding, a try-again layer, a progress bar and a swipe-refreshable list. Instances
 * normally come from bind, which throws on the first missing required view.
 */
public final class SkholarEbooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included toolbar layout, built from the view found under
   * layout_toolbar. getToolbar returns this same object.
   */
  @NonNull
  public final ToolbarRefreshBinding toolbarBinding;

  @NonNull
  public final LinearLayout tryAgainLayer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView, made public because rootView is private.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The caller must pass the same view for rootView and root, as bind does. Every argument must be
   * non-null.
   */
  public SkholarEbooksBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ToolbarRefreshBinding toolbarBinding, @NonNull LinearLayout tryAgainLayer, @NonNull ProgressBar progressBar, @NonNull RelativeLayout root, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbarBinding = toolbarBinding;
    this.tryAgainLayer = tryAgainLayer;
    this.progressBar = progressBar;
    this.root = root;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** The toolbar's binding under the name DownloadEbooks uses. */
  @NonNull
  public ToolbarRefreshBinding getToolbar() {
    // Returns the field itself, not a new binding, so any change through getToolbar is seen
    // through toolbarBinding too.
    return toolbarBinding;
  }

  @NonNull
  public static SkholarEbooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkholarEbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops automatic attachment, while a non-null parent still supplies layout params. The
    // explicit addView below runs only on request.
    View root = inflater.inflate(R.layout.activity_skholar_download_ebooks, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkholarEbooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being looked up, so after a break it names the first missing view in this
    // order, starting at appbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      // The toolbar binding is created only after its root view is known to exist, so it never
      // receives null.
      ToolbarRefreshBinding toolbarBinding = ToolbarRefreshBinding.bind(toolbarBindingView);

      id = R.id.ll_try_again_layer;
      LinearLayout tryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayer == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_skholar_ebooks;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and passed twice, as rootView and root. A root of any
      // other type causes a ClassCastException here.
      return new SkholarEbooksBinding((RelativeLayout) rootView, appBarLayout, toolbarBinding, tryAgainLayer, progressBar, (RelativeLayout) rootView, recyclerView, swipeRefresh);
    }
    // Reached only through a break. If, for example, pb_progress is absent, id still holds
    // R.id.pb_progress, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
