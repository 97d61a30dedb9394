// Generated view binding for layout discuss_activity_comments (the class Android's build would generate).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Binds the discuss_activity_comments layout under a LinearLayout root. It has fourteen required
 * children, including a nested HeaderLayoutBinding for the header.
 */
public final class DiscussCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The three attachment image fields are named differently from their ids, which are
   * bind_attachment, bind_iv_comment_image and bind_remove_attachment.
   */
  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final ImageView removeAttachment;

  @NonNull
  public final RelativeLayout noCommentsLayout;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final RelativeLayout commentLayer;

  /**
   * Built by HeaderLayoutBinding.bind from the view under header_layout. That bind requires a
   * toolbar_txt child and a LinearLayout root.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView noCommentIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the send_comment id, not from an id matching its name.
   */
  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the fourteen children as given. header arrives already bound, so its own toolbarText
   * field is reached through this field.
   */
  public DiscussCommentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView attachButton, @NonNull ImageView attachedImage, @NonNull ImageView removeAttachment, @NonNull RelativeLayout noCommentsLayout, @NonNull EditText commentEdit, @NonNull RelativeLayout commentLayer, @NonNull HeaderLayoutBinding header, @NonNull ImageView noCommentIcon, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout sendLayout, @NonNull ImageView sendIcon, @NonNull ProgressBar sendProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attachButton = attachButton;
    this.attachedImage = attachedImage;
    this.removeAttachment = removeAttachment;
    this.noCommentsLayout = noCommentsLayout;
    this.commentEdit = commentEdit;
    this.commentLayer = commentLayer;
    this.header = header;
    this.noCommentIcon = noCommentIcon;
    this.recyclerView = recyclerView;
    this.sendLayout = sendLayout;
    this.sendIcon = sendIcon;
    this.sendProgress = sendProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false. Any attaching is done by the addView below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.discuss_activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all fourteen ids in a fixed order, builds the header binding partway through, and stops
   * at the first id that is missing.
   */
  @NonNull
  public static DiscussCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The ids prefixed bind_ map to fields with other names. Renaming an id in the layout means
      // editing the lookup here, not the field.
      id = R.id.bind_attachment;
      ImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.bind_iv_comment_image;
      ImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.bind_remove_attachment;
      ImageView removeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachment == null) {
        break missingId;
      }

      id = R.id.bind_rl_no_comments_layout;
      RelativeLayout noCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsLayout == null) {
        break missingId;
      }

      id = R.id.comment_edt;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_layer;
      RelativeLayout commentLayer = ViewBindings.findChildViewById(rootView, id);
      if (commentLayer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Fetched as a plain View because HeaderLayoutBinding does its own typed lookup.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // If toolbar_txt is absent, HeaderLayoutBinding.bind throws its own missing-id
      // NullPointerException naming that id. If the header root is not a LinearLayout, it throws a
      // ClassCastException. Either way this bind exits before the lookups below.
      HeaderLayoutBinding header = HeaderLayoutBinding.bind(headerView);

      id = R.id.no_comment_icon;
      ImageView noCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCommentIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The send_comment id maps to sendLayout, a RelativeLayout. It is separate from sendIcon and
      // sendProgress, which are looked up next.
      id = R.id.send_comment;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DiscussCommentBinding((LinearLayout) rootView, appBar, attachButton, attachedImage, removeAttachment, noCommentsLayout, commentEdit, commentLayer, header, noCommentIcon, recyclerView, sendLayout, sendIcon, sendProgress, toolbar);
    }
    // Reports the failed id by its full resource name, as set just before the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
