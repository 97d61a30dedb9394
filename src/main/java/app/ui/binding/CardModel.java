// Generated view binding for layout home_dynamic_item (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import in.quaralix.regulatory.R;

/**
 * View binding of one dynamic home card (home_dynamic_item).
 */
public final class CardModel implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView dynamicIV;

  @NonNull
  public final AppCompatTextView dynamicTv;

  @NonNull
  public final AppCompatTextView dynamicTvTwo;

  /**
   * Generic View found under the id named view. No narrower type is asserted, so callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  public CardModel(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView dynamicIV,
      @NonNull AppCompatTextView dynamicTv,
      @NonNull AppCompatTextView dynamicTvTwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.dynamicIV = dynamicIV;
    this.dynamicTv = dynamicTv;
    this.dynamicTvTwo = dynamicTvTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never lets the
    // inflater attach it. Attaching happens through addView only when attachToParent is true, and
    // then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardModel bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so after a break id names the first missing
    // child. With dynamicTv and view both absent, the message carries dynamicTv's resource name,
    // in the form package:id/dynamicTv.
    missingId: {
      id = R.id.dynamicIV;
      ShapeableImageView dynamicIV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIV == null) {
        break missingId;
      }

      id = R.id.dynamicTv;
      AppCompatTextView dynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTv == null) {
        break missingId;
      }

      id = R.id.dynamicTvTwo;
      AppCompatTextView dynamicTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTvTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root has
      // another type; this is reached only after all four children were found.
      return new CardModel((RelativeLayout) rootView, dynamicIV, dynamicTv, dynamicTvTwo, view);
    }
    // Resolving the int id to a name needs the view's Resources. The exception is a
    // NullPointerException even though the cause is a layout without the expected child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
