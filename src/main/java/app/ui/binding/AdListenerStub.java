// View binding of the date strip inside activity_skholar_news (news_date_swipe_layout); the name is
// the one NewsActivity gives it.
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to five views under a date strip whose root is a RelativeLayout, among
 * them a DelayedRecyclerView of dates. Unlike the inflate-capable bindings around it, it is built
 * only by bind, so the caller must already hold the inflated strip. The two named accessors return
 * the very objects stored in datesRecycler and patchView, so either name reaches the same view.
 */
public final class AdListenerStub implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final AppCompatImageView ivCalArrow;
  @NonNull
  public final AppCompatImageView ivCalSelected;
  @NonNull
  public final RelativeLayout rlCalSelectedItem;
  @NonNull
  public final DelayedRecyclerView datesRecycler;
  @NonNull
  public final View patchView;

  public AdListenerStub(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivCalArrow,
      @NonNull AppCompatImageView ivCalSelected, @NonNull RelativeLayout rlCalSelectedItem,
      @NonNull DelayedRecyclerView datesRecycler, @NonNull View patchView) {
    this.rootView = rootView;
    this.ivCalArrow = ivCalArrow;
    this.ivCalSelected = ivCalSelected;
    this.rlCalSelectedItem = rlCalSelectedItem;
    this.datesRecycler = datesRecycler;
    this.patchView = patchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** The date list under the name the pager and scroll listeners use. */
  @NonNull
  public DelayedRecyclerView getDateList() {
    return datesRecycler;
  }

  /** The patch view under the name the scroll listener uses. */
  @NonNull
  public View getHintView() {
    return patchView;
  }

  @NonNull
  public static AdListenerStub bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when one returns null the exception after the
    // block names that first absent view and the later views are never checked.
    int id;
    missingId: {
      id = R.id.iv_cal_arrow;
      AppCompatImageView ivCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCalArrow == null) {
        break missingId;
      }
      id = R.id.iv_cal_selected;
      AppCompatImageView ivCalSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCalSelected == null) {
        break missingId;
      }
      id = R.id.rl_cal_selected_item;
      RelativeLayout rlCalSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCalSelectedItem == null) {
        break missingId;
      }
      id = R.id.rv_news_dates;
      DelayedRecyclerView datesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (datesRecycler == null) {
        break missingId;
      }
      id = R.id.view_news_patch;
      View patchView = ViewBindings.findChildViewById(rootView, id);
      if (patchView == null) {
        break missingId;
      }
      // The root is cast only after all five lookups succeed, so a root of another class throws
      // ClassCastException here. A root that is not a ViewGroup never gets this far, because
      // findChildViewById then returns null and the first lookup, iv_cal_arrow, is the one
      // reported.
      return new AdListenerStub((RelativeLayout) rootView, ivCalArrow, ivCalSelected,
          rlCalSelectedItem, datesRecycler, patchView);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
