// Generated view binding for layout recycler_item_skv_watch_demo (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the inflated item's RelativeLayout root plus eight child views, each looked up once in
 * bind so callers read fields instead of searching the tree again. A finished instance has every
 * field set, because bind only calls the constructor after all lookups succeed.
 */
public final class WatchDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout topPart;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The constructor stores its arguments without checking them, so bind is the route that ensures
   * each view really came from this layout.
   */
  public WatchDemoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton ctaButton, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView playButton, @NonNull LinearLayout parentLayout, @NonNull RelativeLayout topPart, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.parentLayout = parentLayout;
    this.topPart = topPart;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent is used only
    // for layout params and the view is added separately below. A null parent together with
    // attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.recycler_item_skv_watch_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, with id
    // still naming the view that was not found. For example, if tv_main_txt is absent, id equals
    // R.id.tv_main_txt when the block exits, and the views after it are never looked up.
    missingId: {
      id = R.id.btn_details;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.iv_background_demo;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.iv_skv_demo_play_button;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_part;
      RelativeLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tv_faculty;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_main_txt;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WatchDemoBinding((RelativeLayout) rootView, ctaButton, thumbnail, playButton, parentLayout, topPart, descriptionText, titleText, subtitleText);
    }
    // This is reached only after a null lookup; getResourceName turns the numeric id into its
    // resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
