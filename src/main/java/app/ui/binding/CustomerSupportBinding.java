// Generated view binding for layout recycler_item_customer_support (the class Android's build would generate).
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
 * Binds one customer support row: two buttons, an illustration, a heading container and two text
 * views, all required to exist under a RelativeLayout root.
 */
public final class CustomerSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id btn_buy; the second button is found under btn_request_call.
   */
  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final RelativeLayout heading;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final AppCompatTextView subText;

  public CustomerSupportBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonTwo, @NonNull AppCompatImageView illustration, @NonNull RelativeLayout heading, @NonNull AppCompatTextView mainText, @NonNull AppCompatTextView subText) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.illustration = illustration;
    this.heading = heading;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation even when attachToParent is false. If
   * attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static CustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order buy button, call button, illustration, heading, main text, sub
   * text. When several are absent, the earliest in this order is the one reported. The root must
   * be a RelativeLayout, or the cast at construction fails.
   */
  @NonNull
  public static CustomerSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_buy;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.btn_request_call;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      RelativeLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.tv_maintext;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The sub text comes from tv_subtext1, and mainText comes from tv_maintext.
      id = R.id.tv_subtext1;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Every lookup succeeded, so each constructor argument is non-null, matching the @NonNull
      // fields.
      return new CustomerSupportBinding((RelativeLayout) rootView, buttonOne, buttonTwo, illustration, heading, mainText, subText);
    }
    // Only reached after a break. id holds the first missing id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
