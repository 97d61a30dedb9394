// Generated view binding for layout referral_share_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds referral_share_list: one image view with id share_app_icon and a LinearLayout root that is
 * exposed twice.
 */
public final class ReferralShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id. It is the root itself, so layout and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageView;

  public ReferralShareListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates using parent only for layout params; attaching happens solely through the
    // conditional addView.
    View root = inflater.inflate(R.layout.referral_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralShareListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.share_app_icon;
      // The field name imageView differs from the id share_app_icon, and this line is what ties
      // the two together.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the root and layout. A non-LinearLayout root throws
      // ClassCastException here.
      return new ReferralShareListBinding((LinearLayout) rootView, (LinearLayout) rootView, imageView);
    }
    // A missing share_app_icon ends here, with its full resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
