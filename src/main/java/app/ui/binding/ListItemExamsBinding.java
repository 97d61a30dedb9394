// Generated view binding for layout list_item_exams (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the list_item_exams layout, whose root is a CardView holding a TableRow, two text views
 * and an image. The root is held twice, privately and as the public card field.
 */
public final class ListItemExamsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under base_top.
   */
  @NonNull
  public final TableRow row;

  /**
   * bind passes the root here, so card is the same object that getRoot returns.
   */
  @NonNull
  public final CardView card;

  /**
   * Found under bind_exams_msg.
   */
  @NonNull
  public final TextView msg;

  /**
   * Found under bind_exams_title.
   */
  @NonNull
  public final TextView title;

  /**
   * Found under test_image_view.
   */
  @NonNull
  public final ImageView image;

  public ListItemExamsBinding(@NonNull CardView rootView, @NonNull TableRow row, @NonNull CardView card, @NonNull TextView msg, @NonNull TextView title, @NonNull ImageView image) {
    this.rootView = rootView;
    this.row = row;
    this.card = card;
    this.msg = msg;
    this.title = title;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_exams, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run row, msg, title, image, so the first absent one in that order is the one
      // reported.
      id = R.id.base_top;
      TableRow row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.bind_exams_msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.bind_exams_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.test_image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both CardView casts act on the same rootView, so a non-CardView root throws
      // ClassCastException.
      return new ListItemExamsBinding((CardView) rootView, row, (CardView) rootView, msg, title, image);
    }
    // id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
