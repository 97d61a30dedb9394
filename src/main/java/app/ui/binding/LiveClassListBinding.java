/*
 * Inflates a list-section layout holding a RecyclerView and two text views and binds them by id.
 * inflate builds the view tree, casts its root to RelativeLayout and looks up the three children
 * in turn; the constructor then keeps each view under two names, with the second names documented
 * on the alias fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class LiveClassListBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RecyclerView materialFilter;

  @NonNull
  public final AppCompatTextView rvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyMsg;

  /** Same view as itemLayout, under the name the adapters use. */
  public final RelativeLayout background1;

  /** Same view as materialFilter, under the name the adapters use. */
  public final RecyclerView footerList;

  /** Same view as rvEmptyText, under the name the adapters use. */
  public final AppCompatTextView countBadge;

  /** Same view as tvEmptyMsg, under the name the adapters use. */
  public final AppCompatTextView title;

  public LiveClassListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull RecyclerView materialFilter,
      @NonNull AppCompatTextView rvEmptyText, @NonNull AppCompatTextView tvEmptyMsg) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.materialFilter = materialFilter;
    this.rvEmptyText = rvEmptyText;
    this.tvEmptyMsg = tvEmptyMsg;
    this.background1 = itemLayout;
    this.footerList = materialFilter;
    this.countBadge = rvEmptyText;
    this.title = tvEmptyMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not turned into layout params; the caller must add it to a parent.
    View rootView = inflater.inflate(R.layout.recycler_item_liveclass_verticle_items, null, false);
    // The root itself is the item layout, so rootView, itemLayout and background1 all end up as
    // the same object.
    RelativeLayout itemLayout = (RelativeLayout) rootView;
    int id;
    // As in the other bind helpers, id keeps the last id tried so that the exception after the
    // block can name the missing view.
    missingId: {
      id = R.id.rv_liveclass_parent;
      RecyclerView materialFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (materialFilter == null) {
        break missingId;
      }

      id = R.id.tv_liveclass_seeall;
      AppCompatTextView rvEmptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_liveclass_title;
      AppCompatTextView tvEmptyMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is passed both as rootView and as
      // itemLayout.
      return new LiveClassListBinding(itemLayout, itemLayout, materialFilter, rvEmptyText,
          tvEmptyMsg);
    }
    // Thrown instead of returning a partly filled binding; for example, a missing title view puts
    // the full resource name of tv_liveclass_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
