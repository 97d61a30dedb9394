// Generated view binding for layout fragment_skholar_article_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a list screen made of a RecyclerView, a ProgressBar and an included loading-failed block.
 * The included block is wrapped in its own NewsLoadingFailedBinding, not exposed as a raw view, so
 * its children are reached through that nested binding.
 */
public final class ListGridExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by bind from the view found under news_loading_failed_layout.
   */
  @NonNull
  public final NewsLoadingFailedBinding newsLoadingFailed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ListGridExpandBinding(@NonNull RelativeLayout rootView, @NonNull NewsLoadingFailedBinding newsLoadingFailed, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.newsLoadingFailed = newsLoadingFailed;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGridExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGridExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skholar_article_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGridExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The included block is located by this id, and the view found becomes the root of the
      // nested binding.
      id = R.id.news_loading_failed_layout;
      View newsLoadingFailedView = ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingFailedView == null) {
        break missingId;
      }
      // Runs before the progress bar and list lookups, so an exception thrown inside
      // NewsLoadingFailedBinding.bind propagates as is and skips the missing-id message below.
      NewsLoadingFailedBinding newsLoadingFailed = NewsLoadingFailedBinding.bind(newsLoadingFailedView);

      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RecyclerView's resource id is rv_content_news, while the field is named recyclerView.
      id = R.id.rv_content_news;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ListGridExpandBinding((RelativeLayout) rootView, newsLoadingFailed, progressBar, recyclerView);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
