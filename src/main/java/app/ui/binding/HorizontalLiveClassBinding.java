// Generated view binding for layout horizontal_live_class (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class HorizontalLiveClassBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTest;

  @NonNull
  public final AppCompatTextView tvLiveclassDetails;

  @NonNull
  public final AppCompatTextView tvLiveclassStarts;

  @NonNull
  public final AppCompatTextView tvLiveclassTitle;

  /**
   * Stores the root plus one image view and three text views as final fields, in the same order
   * bind finds them.
   */
  public HorizontalLiveClassBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTest, @NonNull AppCompatTextView tvLiveclassDetails, @NonNull AppCompatTextView tvLiveclassStarts, @NonNull AppCompatTextView tvLiveclassTitle) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.tvLiveclassDetails = tvLiveclassDetails;
    this.tvLiveclassStarts = tvLiveclassStarts;
    this.tvLiveclassTitle = tvLiveclassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates horizontal_live_class without attaching. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.horizontal_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalLiveClassBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. It is read after the labeled block only
    // when a lookup failed.
    int id;
    // Breaking out skips the constructor call and falls through to the exception. The order
    // iv_test, tv_liveclass_details, tv_liveclass_starts, tv_liveclass_title decides which view is
    // reported when several are absent; for example, with both details and title missing,
    // tv_liveclass_details is reported.
    missingId: {
      id = R.id.iv_test;
      AppCompatImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }
      id = R.id.tv_liveclass_details;
      AppCompatTextView tvLiveclassDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassDetails == null) {
        break missingId;
      }
      id = R.id.tv_liveclass_starts;
      AppCompatTextView tvLiveclassStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassStarts == null) {
        break missingId;
      }
      id = R.id.tv_liveclass_title;
      AppCompatTextView tvLiveclassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassTitle == null) {
        break missingId;
      }
      // Reached only when all four views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new HorizontalLiveClassBinding((LinearLayout) rootView, ivTest, tvLiveclassDetails, tvLiveclassStarts, tvLiveclassTitle);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
