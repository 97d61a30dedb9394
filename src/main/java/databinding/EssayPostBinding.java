// Generated view binding for layout disc_posts_item_desc (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.PostHeaderBinding;
import in.quaralix.regulatory.R;

/**
 * Holds one inflated essay post item. It has a required container view and three included layouts:
 * header, body and footer. The body and footer are each wrapped in their own binding, and the
 * header is bound through PostHeaderBinding's bind.
 */
public final class EssayPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root view, because bind passes the root for both arguments, so
   * layout and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout container;

  /**
   * The body binding is built by EssayBodyBinding.bind from the view found under main_body_layout.
   */
  @NonNull
  public final EssayBodyBinding body;

  @NonNull
  public final PostFooterBinding footer;

  @NonNull
  public final PostHeaderBinding header;

  @NonNull
  public final RelativeLayout postContainer;

  public EssayPostBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout, @NonNull RelativeLayout container, @NonNull EssayBodyBinding body, @NonNull PostFooterBinding footer, @NonNull PostHeaderBinding header) {
    this.rootView = rootView;
    this.layout = layout;
    this.container = container;
    this.body = body;
    this.footer = footer;
    this.header = header;
    // postContainer is a second name for container; both fields refer to the single view found
    // under bind_post_ll_container.
    this.postContainer = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EssayPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssayPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only to build layout params,
    // and adding happens below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.disc_posts_item_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssayPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the missing view.
    // Lookups run container, body, footer, header, and the first absent one is the one reported.
    missingId: {
      id = R.id.bind_post_ll_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_body_layout;
      View bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }
      EssayBodyBinding body = EssayBodyBinding.bind(bodyView);

      id = R.id.main_footer_layout;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      PostFooterBinding footer = PostFooterBinding.bind(footerView);

      id = R.id.main_header_layout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      PostHeaderBinding header = PostHeaderBinding.bind(headerView);

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      return new EssayPostBinding((RelativeLayout) rootView, (RelativeLayout) rootView, container, body, footer, header);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
