// Generated view binding for layout recycler_item_live_row_youtube (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a LinearLayout row holding a RelativeLayout click area, a thumbnail image and a title
 * text, each found once in bind.
 */
public final class YoutubeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickTarget;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView titleText;

  public YoutubeRowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clickTarget, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.clickTarget = clickTarget;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent only supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_live_row_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: click area, thumbnail, title. The first null one leaves the block
    // with id set to that view.
    missingId: {
      id = R.id.rl_youtube_click;
      RelativeLayout clickTarget = ViewBindings.findChildViewById(rootView, id);
      if (clickTarget == null) {
        break missingId;
      }
      id = R.id.iv_youtube_thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.tv_youtube_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast requires the row's root to be a LinearLayout.
      return new YoutubeRowBinding((LinearLayout) rootView, clickTarget, thumbnail, titleText);
    }
    // This runs only after a failed lookup and turns id into a resource name for the exception
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
