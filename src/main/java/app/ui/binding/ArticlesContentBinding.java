// Generated view binding for layout articles_content_fragment (the class Android's build would generate).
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
 * Binds a content layout rooted at a RelativeLayout holding a ProgressBar, a RecyclerView and an
 * included section bound by NewsFailedBinding2. bind resolves the two widgets, then the include,
 * and throws for the first ID that yields no view, so it never returns a partly filled binding.
 */
public final class ArticlesContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewsFailedBinding2 failedBinding;

  public ArticlesContentBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull NewsFailedBinding2 failedBinding) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.failedBinding = failedBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.articles_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The IDs content_pb_news and content_rv_news back fields named progressBar and
      // recyclerView, so the layout has to be searched by ID, not by field name.
      id = R.id.content_pb_news;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_rv_news;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Same ID and nested binding class as ArticlesBinding's newsFailed; the search is limited to
      // this root's descendants, so each screen binds its own copy of the include.
      id = R.id.layout_news_failed;
      View failedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (failedBindingView == null) {
        break missingId;
      }
      NewsFailedBinding2 failedBinding = NewsFailedBinding2.bind(failedBindingView);

      // failedBinding holds the nested binding object, not the include's View.
      return new ArticlesContentBinding((RelativeLayout) rootView, progressBar, recyclerView, failedBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
