// Generated view binding for layout recycler_parent_skv_why (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds recycler_parent_skv_why: a play icon and a thumbnail, a video container, a nested
 * RecyclerView, title and subtitle text views, and the RelativeLayout root.
 */
public final class RecyclerParentSkvWhyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Not looked up by id. bind passes the root cast to RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Alias with no constructor parameter of its own. The constructor copies the layout argument
   * into it, so background, layout and getRoot() are all the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout background;

  public RecyclerParentSkvWhyBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView playIcon, @NonNull AppCompatImageView thumbnail, @NonNull RelativeLayout layout, @NonNull RelativeLayout videoLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
    this.layout = layout;
    this.videoLayout = videoLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
    this.background = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerParentSkvWhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerParentSkvWhyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when asked. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_parent_skv_why, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerParentSkvWhyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both rv_skv_list_parent_why and
    // tv_subtext_why are absent, the exception names rv_skv_list_parent_why, because its check
    // runs first.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.iv_play_why;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_why;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.rl_video_why;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.rv_skv_list_parent_why;
      // The nested RecyclerView is only located here. This binding sets no adapter or layout
      // manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_maintext_why;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtext_why;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root appears twice in the argument list: as rootView and as layout, and through layout
      // also as background. A root that is not a RelativeLayout throws ClassCastException here,
      // after all six lookups have passed.
      return new RecyclerParentSkvWhyBinding((RelativeLayout) rootView, playIcon, thumbnail, (RelativeLayout) rootView, videoLayout, recyclerView, title, subtitle);
    }
    // Reached only through a break. A layout missing any of the six views fails at bind time with
    // the resource name of the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
