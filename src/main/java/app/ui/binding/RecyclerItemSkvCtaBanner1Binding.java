// Generated view binding for layout recycler_item_skv_cta_banner1 (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Resolves the five required children of recycler_item_skv_cta_banner1 once, in bind, and keeps
 * them with the RelativeLayout root; here container is a child found by ID, not the root.
 */
public final class RecyclerItemSkvCtaBanner1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView rightImage;

  /**
   * Looked up under rl_item_container_banner1, so unlike the root-aliasing fields in other
   * bindings here it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Both image parameters share the type AppCompatImageView, so swapping them still compiles; the
   * order must match the call at the end of bind.
   */
  public RecyclerItemSkvCtaBanner1Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button, @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView rightImage, @NonNull RelativeLayout container, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.backgroundImage = backgroundImage;
    this.rightImage = rightImage;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSkvCtaBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSkvCtaBanner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; the parent supplies layout
    // params, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_skv_cta_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSkvCtaBanner1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so leaving the block early leaves id on the first
    // absent view; with btn_cta present but iv_background_cta_one absent, the message names
    // iv_background_cta_one.
    missingId: {
      id = R.id.btn_cta;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_background_cta_one;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // iv_item_img is also looked up by RecyclerItemSkvCtaBanner2Binding; each search covers only
      // its own root's children, so the shared ID does not reach across layouts.
      id = R.id.iv_item_img;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rl_item_container_banner1;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_item_heading;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast requires a RelativeLayout.
      return new RecyclerItemSkvCtaBanner1Binding((RelativeLayout) rootView, button, backgroundImage, rightImage, container, title);
    }
    // getResourceName gives the package:type/name of the stored ID, which the exception message
    // then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
