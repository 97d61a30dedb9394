// Generated view binding for layout loading_error (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the root and four required child views of the loading_error layout, so callers can switch
 * between content, progress, error and no-connection states without searching the view tree again.
 * Instances come only from the constructor, inflate or bind, and each reference stays fixed once
 * set.
 */
public final class LoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout noConnectionLayout;

  public LoadingErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar, @NonNull LinearLayout errorLayout, @NonNull LinearLayout noConnectionLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.errorLayout = errorLayout;
    this.noConnectionLayout = noConnectionLayout;
    // errorView and noInternetView are second names for errorLayout and noConnectionLayout, not
    // separate views, so hiding errorView also hides errorLayout.
    this.errorView = errorLayout;
    this.noInternetView = noConnectionLayout;
  }

  /** The error and no-connection views under the names the retry buttons use. */
  @NonNull
  public final LinearLayout errorView;
  @NonNull
  public final LinearLayout noInternetView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step; with attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last resource looked up, so a break leaves it naming the missing view.
    // For example, with progress_bar absent the block stops at the second lookup, and the
    // exception names progress_bar even if the later two are also missing.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here rather than a missing-view error.
      return new LoadingErrorBinding((LinearLayout) rootView, contentLayout, progressBar, errorLayout, noConnectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
