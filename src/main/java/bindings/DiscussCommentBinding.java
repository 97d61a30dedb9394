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

public final class DiscussCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView noCommentIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final Toolbar toolbar;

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
    View root = inflater.inflate(R.layout.discuss_activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderLayoutBinding header = HeaderLayoutBinding.bind(headerView);

      return new DiscussCommentBinding((LinearLayout) rootView, (AppBarLayout) rootView, (ImageView) rootView, (ImageView) rootView, (ImageView) rootView, (RelativeLayout) rootView, (EditText) rootView, (RelativeLayout) rootView, header, (ImageView) rootView, (RecyclerView) rootView, (RelativeLayout) rootView, (ImageView) rootView, (ProgressBar) rootView, (Toolbar) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
