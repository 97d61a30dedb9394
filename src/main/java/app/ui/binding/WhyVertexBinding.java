// Generated view binding for layout recycler_item_skv_why_vertex (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a RelativeLayout item with an image and two text views; the layout field is not looked up,
 * because it is the root itself.
 */
public final class WhyVertexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * bind passes the root view here as well, so layout and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final AppCompatTextView subText;

  public WhyVertexBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageView, @NonNull RelativeLayout layout, @NonNull AppCompatTextView mainText, @NonNull AppCompatTextView subText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyVertexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyVertexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent only supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_skv_why_vertex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyVertexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups are checked in order: iv_image, tv_main_text, tv_sub_text. The first null one
    // exits the block with id holding its id.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // rootView fills both the rootView and layout parameters, and both casts require a
      // RelativeLayout root.
      return new WhyVertexBinding((RelativeLayout) rootView, imageView, (RelativeLayout) rootView, mainText, subText);
    }
    // This runs only after a failed lookup and gives the missing view's resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
