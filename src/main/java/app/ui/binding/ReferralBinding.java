// Generated view binding for layout referral (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the referral layout: two text views, tvReferralCode and copyButton, a plain View with id
 * trim, and the LinearLayout root.
 */
public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView copyButton;

  /**
   * Typed as plain View, so a view of any widget type with id trim satisfies bind. Callers must
   * cast it to use anything beyond View.
   */
  @NonNull
  public final View trim;

  public ReferralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReferralCode, @NonNull TextView copyButton, @NonNull View trim) {
    this.rootView = rootView;
    this.tvReferralCode = tvReferralCode;
    this.copyButton = copyButton;
    this.trim = trim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params during inflation. The view joins parent solely
    // through the addView below.
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order tv_referral_code, copy_button, trim. The first one absent is the one
    // reported.
    missingId: {
      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // id is set before the lookup so that a miss leaves it pointing at trim for the error
      // message.
      id = R.id.trim;
      View trim = ViewBindings.findChildViewById(rootView, id);
      if (trim == null) {
        break missingId;
      }

      // All three views were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view has another type.
      return new ReferralBinding((LinearLayout) rootView, tvReferralCode, copyButton, trim);
    }
    // Turns the failed int id into its full resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
