// Generated view binding for layout topview_analysis (the class Android's build would generate).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of the topview_analysis layout under a CardView root.
 * Instances come from bind, called directly or through inflate, and bind succeeds only when every
 * listed child id is found.
 */
public final class SummaryTableBinding implements ViewBinding {
  /**
   * The inflated root is private and reached through getRoot, so callers attach or detach the
   * whole card as one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acc1;

  @NonNull
  public final TextView acc3;

  @NonNull
  public final TextView perc2;

  @NonNull
  public final TextView perc3;

  @NonNull
  public final TextView right2;

  @NonNull
  public final TextView right3;

  /**
   * The four TableRow fields are bound like the TextViews, and bind fails if any of row1 to row4
   * is absent.
   */
  @NonNull
  public final TableRow row1;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row4;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView wrong2;

  @NonNull
  public final TextView wrong3;

  /**
   * Stores the given views without lookups or checks. Only bind ties the arguments to one
   * hierarchy, because it finds them all under the same root.
   */
  public SummaryTableBinding(@NonNull CardView rootView, @NonNull TextView acc1, @NonNull TextView acc3, @NonNull TextView perc2, @NonNull TextView perc3, @NonNull TextView right2, @NonNull TextView right3, @NonNull TableRow row1, @NonNull TableRow row2, @NonNull TableRow row3, @NonNull TableRow row4, @NonNull TextView score2, @NonNull TextView score3, @NonNull TextView time1, @NonNull TextView time3, @NonNull TextView wrong2, @NonNull TextView wrong3) {
    this.rootView = rootView;
    this.acc1 = acc1;
    this.acc3 = acc3;
    this.perc2 = perc2;
    this.perc3 = perc3;
    this.right2 = right2;
    this.right3 = right3;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.score2 = score2;
    this.score3 = score3;
    this.time1 = time1;
    this.time3 = time3;
    this.wrong2 = wrong2;
    this.wrong3 = wrong3;
  }

  /**
   * Returns the same CardView on every call. Through the ViewBinding contract, this is the view a
   * screen sets as content or adds to a parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. Passing attachToParent as true needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static SummaryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so parent supplies only layout params. Attaching is done
    // by the explicit addView below, and the returned root is the card itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.topview_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id in a fixed order and returns a binding only when all sixteen
   * are found.
   */
  @NonNull
  public static SummaryTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below, with id still
    // holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so the error path can name the missing view. For
      // example, a layout without perc2 leaves the block at that check with id equal to
      // R.id.perc2.
      id = R.id.acc1;
      TextView acc1 = ViewBindings.findChildViewById(rootView, id);
      if (acc1 == null) {
        break missingId;
      }

      id = R.id.acc3;
      TextView acc3 = ViewBindings.findChildViewById(rootView, id);
      if (acc3 == null) {
        break missingId;
      }

      id = R.id.perc2;
      TextView perc2 = ViewBindings.findChildViewById(rootView, id);
      if (perc2 == null) {
        break missingId;
      }

      id = R.id.perc3;
      TextView perc3 = ViewBindings.findChildViewById(rootView, id);
      if (perc3 == null) {
        break missingId;
      }

      id = R.id.right2;
      TextView right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right3;
      TextView right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.row1;
      TableRow row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      TableRow row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      TableRow row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      TableRow row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.wrong2;
      TextView wrong2 = ViewBindings.findChildViewById(rootView, id);
      if (wrong2 == null) {
        break missingId;
      }

      id = R.id.wrong3;
      TextView wrong3 = ViewBindings.findChildViewById(rootView, id);
      if (wrong3 == null) {
        break missingId;
      }

      // The layout's root must be a CardView. Any other root type fails here with a
      // ClassCastException instead of the missing-id error.
      return new SummaryTableBinding((CardView) rootView, acc1, acc3, perc2, perc3, right2, right3, row1, row2, row3, row4, score2, score3, time1, time3, wrong2, wrong3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its full resource name for the message, so a missing view
    // fails at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
