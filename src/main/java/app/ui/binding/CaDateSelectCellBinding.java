/*
 * Inflates the date-select cell layout and binds its two text views under both their id-derived
 * names and shorter aliases. inflate builds the view tree without a parent, then looks up datetxt
 * and month_name_txt in that order; a missing one raises a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class CaDateSelectCellBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView datetxt;

  @NonNull
  public final AppCompatTextView monthNameTxt;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView monthNameText;

  public CaDateSelectCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView datetxt,
      @NonNull AppCompatTextView monthNameTxt) {
    this.rootView = rootView;
    this.container = container;
    this.datetxt = datetxt;
    this.monthNameTxt = monthNameTxt;
    // dateText and monthNameText point at the same views as datetxt and monthNameTxt, so text set
    // through either name lands on the same widget.
    this.dateText = datetxt;
    this.monthNameText = monthNameTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaDateSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params here, and
    // the view is not attached; the caller places it later.
    View rootView = inflater.inflate(R.layout.recycler_item_ca_date_select_cell, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root itself cast to RelativeLayout, so container and rootView are the
      // same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.datetxt;
      AppCompatTextView datetxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (datetxt == null) {
        break missingId;
      }

      id = R.id.month_name_txt;
      AppCompatTextView monthNameTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthNameTxt == null) {
        break missingId;
      }

      return new CaDateSelectCellBinding((RelativeLayout) rootView, container, datetxt,
          monthNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
