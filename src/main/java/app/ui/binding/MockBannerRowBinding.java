// Generated view binding for layout recycler_item_mock_banner_row (the class Android's build would generate).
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
 * Holds the image and text views of a banner row plus its root RelativeLayout, which it exposes
 * three ways: getRoot, layout and itemLayout all refer to the same object.
 */
public final class MockBannerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView nameImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView nameText;

  /** Same view as layout, under the name the adapters use. */
  public final RelativeLayout itemLayout;

  public MockBannerRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView nameImage, @NonNull RelativeLayout layout, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.nameImage = nameImage;
    this.layout = layout;
    this.nameText = nameText;
    // itemLayout gets the very object stored in layout, which bind always sets to the root view
    // itself.
    this.itemLayout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockBannerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached; attaching, if asked for, happens through an explicit addView
    // on a parent that must not be null.
    View root = inflater.inflate(R.layout.recycler_item_mock_banner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockBannerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two children are looked up. The layout reference needs no search, since it is the root.
    missingId: {
      id = R.id.iv_name_image;
      AppCompatImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layout, so changing the layout's visibility
      // or padding affects the whole row.
      return new MockBannerRowBinding((RelativeLayout) rootView, nameImage, (RelativeLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
