// Generated view binding for layout disc_notification_list_item (the class Android's build would generate).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.MaterialLetterIcon;
import in.quaralix.regulatory.R;

/**
 * Binds the icon, container row and two text views of disc_notification_list_item. It also exposes
 * two alias fields that point at the row and the root.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialLetterIcon icon;

  @NonNull
  public final TableRow row;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView time;
  /** The names NotificationAdapter and its row listener use for the views above. */
  public final TableRow optionContainer;
  /**
   * Holds the same object as rootView and getRoot(). Unlike rootView, this field is public.
   */
  public final RelativeLayout root;


  /**
   * optionContainer is set from row, and root from rootView. Each alias therefore refers to the
   * same view as its source field and is assigned only here.
   */
  public NotificationItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialLetterIcon icon, @NonNull TableRow row, @NonNull TextView action, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.row = row;
    this.action = action;
    this.time = time;
    this.optionContainer = row;
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching, when requested, happens
    // separately through addView.
    View root = inflater.inflate(R.layout.disc_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids use the layout's bind_ian_ prefix while the fields drop it. For example,
    // bind_ian_tr_container fills row. Lookups run icon, row, action, time and stop at the first
    // one missing.
    missingId: {
      id = R.id.bind_ian_mli_initial;
      // The generic lookup is cast to MaterialLetterIcon on assignment, so a different view class
      // under this id throws ClassCastException rather than taking the missing-id path.
      MaterialLetterIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.bind_ian_tr_container;
      TableRow row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.bind_ian_tv_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bind_ian_tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Only the five views found here are passed in. The two alias fields are derived from them
      // inside the constructor.
      return new NotificationItemBinding((RelativeLayout) rootView, icon, row, action, time);
    }
    // id still names the lookup that returned null. getResourceName turns it into the resource
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
