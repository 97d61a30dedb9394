// Generated view binding for layout recycler_item_liveclass_row_subscribe (the class Android's build would generate).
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to a subscription row: two buttons, an image, a nested list, a message
 * and a title text, and a plain view used as a gradient background. Instances normally come from
 * bind, which throws on the first missing required view.
 */
public final class SubscribeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatImageView subImage;

  @NonNull
  public final RecyclerView subInfoList;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a plain View because only the base View type is required here. Any view class under
   * view_gradient_bg is accepted.
   */
  @NonNull
  public final View gradientBg;

  /**
   * All arguments must be non-null, which bind guarantees by checking each lookup before reaching
   * this constructor.
   */
  public SubscribeRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonTwo, @NonNull AppCompatImageView subImage, @NonNull RecyclerView subInfoList, @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView titleText, @NonNull View gradientBg) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.subImage = subImage;
    this.subInfoList = subInfoList;
    this.messageText = messageText;
    this.titleText = titleText;
    this.gradientBg = gradientBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the row, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.recycler_item_liveclass_row_subscribe, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the seven lookups. A break therefore leaves it naming the
    // first missing view in this order, from btn_desc_one to view_gradient_bg.
    missingId: {
      id = R.id.btn_desc_one;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.btn_desc_two;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.iv_sub_image;
      AppCompatImageView subImage = ViewBindings.findChildViewById(rootView, id);
      if (subImage == null) {
        break missingId;
      }

      id = R.id.rv_sub_info;
      RecyclerView subInfoList = ViewBindings.findChildViewById(rootView, id);
      if (subInfoList == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The field is named titleText, but the view is looked up under tv_sub_title. The name shown
      // in an error message is this resource id, not the field name.
      id = R.id.tv_sub_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_gradient_bg;
      View gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type causes a ClassCastException
      // here.
      return new SubscribeRowBinding((RelativeLayout) rootView, buttonOne, buttonTwo, subImage, subInfoList, messageText, titleText, gradientBg);
    }
    // Reached only through a break. If, for example, rv_sub_info is absent, id still holds
    // R.id.rv_sub_info, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
