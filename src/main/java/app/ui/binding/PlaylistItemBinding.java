// Generated view binding for layout video_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the seven child views of one playlist row: a border layout, a card, four text views and an
 * icon. The root stays private behind getRoot.
 */
public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descList;

  @NonNull
  public final TextView list;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView listSubTitle;

  @NonNull
  public final TextView listTitle;

  /**
   * The constructor only stores what it is given. bind is the path that checks every view exists
   * before calling it.
   */
  public PlaylistItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout borderLayout, @NonNull CardView cardView, @NonNull TextView descList, @NonNull TextView list, @NonNull ImageView listIcon, @NonNull TextView listSubTitle, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.cardView = cardView;
    this.descList = descList;
    this.list = list;
    this.listIcon = listIcon;
    this.listSubTitle = listSubTitle;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens by hand below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in a fixed order, border layout first and list_title last. If, say,
    // desc_list is absent, border layout and card are found, id still holds desc_list when the
    // break leaves the block, and the four later views are never searched.
    missingId: {
      id = R.id.border_layout;
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc_list;
      TextView descList = ViewBindings.findChildViewById(rootView, id);
      if (descList == null) {
        break missingId;
      }

      id = R.id.list;
      TextView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.list_sub_title;
      TextView listSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSubTitle == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The root itself is not searched for, only cast. A root of another type throws
      // ClassCastException here.
      return new PlaylistItemBinding((RelativeLayout) rootView, borderLayout, cardView, descList, list, listIcon, listSubTitle, listTitle);
    }
    // The local variable missingId shares its spelling with the label, which compiles because
    // labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
