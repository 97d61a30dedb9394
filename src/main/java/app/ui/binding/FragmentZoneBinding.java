// Generated view binding for layout fragment_zone (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the fragment_zone layout, holding nine views under a LinearLayout root: a refresh
 * container with a list, a retry layer, a button, a progress bar and an overlay with offer views.
 * bind requires every one of them; inflate builds the tree and passes it to bind.
 */
public final class FragmentZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final LinearLayout llTryAgainLayer;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ProgressBar pbProgressbarLayer;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final LinearLayout offerContainer;

  /**
   * Typed as plain View, so any class of view with the offer_divider ID is accepted.
   */
  @NonNull
  public final View offerDivider;

  @NonNull
  public final TextView offerText;

  public FragmentZoneBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView rvZone, @NonNull LinearLayout llTryAgainLayer, @NonNull Button btnBuyNow, @NonNull ProgressBar pbProgressbarLayer, @NonNull LinearLayout overlayLayout, @NonNull LinearLayout offerContainer, @NonNull View offerDivider, @NonNull TextView offerText) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.rvZone = rvZone;
    this.llTryAgainLayer = llTryAgainLayer;
    this.btnBuyNow = btnBuyNow;
    this.pbProgressbarLayer = pbProgressbarLayer;
    this.overlayLayout = overlayLayout;
    this.offerContainer = offerContainer;
    this.offerDivider = offerDivider;
    this.offerText = offerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's root instead of parent;
    // attachToParent true then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the nine searches first stores its ID in id, so a break leaves id on the first
    // absent view. If swipe_container is found but rv_zone is not, the other seven views are never
    // searched and rv_zone is reported.
    missingId: {
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.ll_try_again_layer;
      LinearLayout llTryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainLayer == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      // The found view is cast to the local's type, so a view with this ID that is not a Button
      // throws ClassCastException rather than taking the missing-view path.
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.pb_progressbar_layer;
      ProgressBar pbProgressbarLayer = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbarLayer == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.offer_container;
      LinearLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.offer_divider;
      View offerDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDivider == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentZoneBinding((LinearLayout) rootView, swipeContainer, rvZone, llTryAgainLayer, btnBuyNow, pbProgressbarLayer, overlayLayout, offerContainer, offerDivider, offerText);
    }
    // Only a break reaches this line; getResourceName gives package:type/entry, so an absent offer
    // text view produces a message ending in id/offer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
