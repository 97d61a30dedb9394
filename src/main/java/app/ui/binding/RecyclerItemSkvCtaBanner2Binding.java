// Generated view binding for layout recycler_item_skv_cta_banner2 (the class Android's build would generate).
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Resolves the ten required children of recycler_item_skv_cta_banner2 once, in bind, and keeps
 * them with the RelativeLayout root; nothing is cached beyond these final fields.
 */
public final class RecyclerItemSkvCtaBanner2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * button1 and button2 come from btn_cta1 and btn_cta2; both have the same type, so only the
   * argument order in bind keeps them apart.
   */
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView rightImage;

  /**
   * Found under rl_item_container_banner2, so it is a child distinct from rootView, not a second
   * reference to the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Several parameters share a type: two AppCompatButtons, two AppCompatImageViews, two
   * RelativeLayouts besides the root, and two AppCompatTextViews. A swap among them compiles, so
   * this order must match the call at the end of bind.
   */
  public RecyclerItemSkvCtaBanner2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button1, @NonNull AppCompatButton button2, @NonNull CardView card, @NonNull LinearLayout buttonLayout, @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView rightImage, @NonNull RelativeLayout container, @NonNull RelativeLayout topLayout, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.buttonLayout = buttonLayout;
    this.backgroundImage = backgroundImage;
    this.rightImage = rightImage;
    this.container = container;
    this.topLayout = topLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSkvCtaBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSkvCtaBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_skv_cta_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSkvCtaBanner2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each records its ID first; for example, if btn_cta1 and
    // btn_cta2 are found but cv_container_banner2 is absent, the third break fires and that ID is
    // reported.
    missingId: {
      id = R.id.btn_cta1;
      AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn_cta2;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cv_container_banner2;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_btn_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_background_cta_two;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // iv_item_img and tv_item_heading are the same IDs RecyclerItemSkvCtaBanner1Binding uses;
      // each search stays within this root's own children.
      id = R.id.iv_item_img;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rl_item_container_banner2;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The last of the ten required lookups; a layout missing only tv_item_heading passes nine
      // checks before failing here.
      id = R.id.tv_item_heading;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new RecyclerItemSkvCtaBanner2Binding((RelativeLayout) rootView, button1, button2, card, buttonLayout, backgroundImage, rightImage, container, topLayout, subtitle, title);
    }
    // Converts the numeric ID left in id to its package:type/name form so the NullPointerException
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
