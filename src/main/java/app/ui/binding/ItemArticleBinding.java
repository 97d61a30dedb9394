// Generated view binding for layout row_strenght_weakness (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class ItemArticleBinding implements ViewBinding {
  /**
   * Holds the views of the row_strenght_weakness layout that bind located, and exposes four of
   * them under two field names each, so code using either name reaches the same widget object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowClickableLayout;

  @NonNull
  public final View viewWidth;

  @NonNull
  public final RecyclerView recycleLinks;

  @NonNull
  public final TextView txtHeading;

  /**
   * Same TextView object as txtHeading, the child with ID txt_sv_item_title; no second lookup is
   * made for it.
   */
  public final TextView txtSvItemTitle;

  /**
   * Same RecyclerView object as recycleLinks, found under recycler_strength_view.
   */
  public final RecyclerView recyclerStrengthView;

  /**
   * Same LinearLayout object as rowClickableLayout, found under baselayout.
   */
  public final LinearLayout baselayout;

  /**
   * Same View object as viewWidth, found under baseview.
   */
  public final View baseview;

  /**
   * Takes views that bind has already checked for null and copies four of them into the alias
   * fields as well, so each alias pair stays identical for the life of the binding.
   */
  public ItemArticleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowClickableLayout, @NonNull View viewWidth, @NonNull RecyclerView recycleLinks, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.rowClickableLayout = rowClickableLayout;
    this.viewWidth = viewWidth;
    this.recycleLinks = recycleLinks;
    this.txtHeading = txtHeading;
    this.txtSvItemTitle = txtHeading;
    this.recyclerStrengthView = recycleLinks;
    this.baselayout = rowClickableLayout;
    this.baseview = viewWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not parent, which is what
    // bind must receive; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.row_strenght_weakness, parent, false);
    if (attachToParent) {
      // With attachToParent true a parent is required, since a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view in this order, and the code after the block reports that one.
    missingId: {
      id = R.id.baselayout;
      LinearLayout rowClickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowClickableLayout == null) {
        break missingId;
      }

      id = R.id.baseview;
      View viewWidth = ViewBindings.findChildViewById(rootView, id);
      if (viewWidth == null) {
        break missingId;
      }

      id = R.id.recycler_strength_view;
      RecyclerView recycleLinks = ViewBindings.findChildViewById(rootView, id);
      if (recycleLinks == null) {
        break missingId;
      }

      id = R.id.txt_sv_item_title;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ItemArticleBinding((RelativeLayout) rootView, rowClickableLayout, viewWidth, recycleLinks, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
