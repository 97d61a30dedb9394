// Generated view binding for layout articles_activity (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the articles screen, whose LinearLayout root holds a FrameLayout container and four
 * included sections, each wrapped by its own binding class. For each include, bind finds the
 * include's root by ID and passes it to that section's bind, so a failure in any nested binding
 * stops the whole bind. The resulting object is the single way to reach the container and the four
 * nested bindings.
 */
public final class ArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleContainer;

  @NonNull
  public final DatesListBinding dateLayout;

  @NonNull
  public final NewsFailedBinding2 newsFailed;

  @NonNull
  public final RelativeLayoutPairBinding progressLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  public ArticlesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout articleContainer, @NonNull DatesListBinding dateLayout, @NonNull NewsFailedBinding2 newsFailed, @NonNull RelativeLayoutPairBinding progressLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.dateLayout = dateLayout;
    this.newsFailed = newsFailed;
    this.progressLayout = progressLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.articles_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.article_container;
      FrameLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.date_layout;
      // Includes are fetched as plain Views by the ID set on the include and then handed to the
      // nested binding, which checks their class and children itself.
      View dateLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutView == null) {
        break missingId;
      }
      DatesListBinding dateLayout = DatesListBinding.bind(dateLayoutView);

      // ArticlesContentBinding looks up this same layout_news_failed ID with the same
      // NewsFailedBinding2, so a change to that included layout affects both bindings.
      id = R.id.layout_news_failed;
      View newsFailedView = ViewBindings.findChildViewById(rootView, id);
      if (newsFailedView == null) {
        break missingId;
      }
      NewsFailedBinding2 newsFailed = NewsFailedBinding2.bind(newsFailedView);

      id = R.id.layout_progress;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      RelativeLayoutPairBinding progressLayout = RelativeLayoutPairBinding.bind(progressLayoutView);

      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so this order also decides which nested
      // failure is reported first when several sections are broken.
      ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

      // The root is cast to LinearLayout only after every lookup and nested bind has succeeded, so
      // a wrongly typed root is reported last.
      return new ArticlesBinding((LinearLayout) rootView, articleContainer, dateLayout, newsFailed, progressLayout, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
