// Generated view binding for layout discuss_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a titled list section under a LinearLayout root: a margin view, a title text, a view-all
 * text, a RecyclerView and a show-more text.
 */
public final class DiscussListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view type with the margin id satisfies the lookup.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShowMore;

  public DiscussListBinding(@NonNull LinearLayout rootView, @NonNull View margin, @NonNull TextView tvListTitle, @NonNull TextView tvViewAll, @NonNull RecyclerView recyclerView, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.margin = margin;
    this.tvListTitle = tvListTitle;
    this.tvViewAll = tvViewAll;
    this.recyclerView = recyclerView;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards on request. An attachToParent of true with a null
   * parent fails at addView.
   */
  @NonNull
  public static DiscussListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.discuss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds margin, list title, view-all, recycler and show-more in that order. A missing view
   * breaks out of the block with its id kept, and only that first missing id appears in the
   * exception.
   */
  @NonNull
  public static DiscussListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvShowMore is required like the rest, so a layout without it fails here even if the list
      // itself was found.
      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one.
      return new DiscussListBinding((LinearLayout) rootView, margin, tvListTitle, tvViewAll, recyclerView, tvShowMore);
    }
    // Runs only after a break, resolving the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
