// Generated view binding for layout news_date_list_item (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds one date list row. Unlike the other bindings the root field is public, and several fields
 * are second names for the same views.
 */
public final class DateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView calendarBackground;

  @NonNull
  public final LinearLayout container;

  /**
   * Fills nine fields from five arguments. date and day repeat dateView and dayView,
   * calendarBackground repeats background, and container repeats layout, so changing a view
   * through either name affects the same object.
   */
  public DateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView background, @NonNull LinearLayout layout, @NonNull TextView dateView, @NonNull TextView dayView) {
    this.rootView = rootView;
    this.background = background;
    this.layout = layout;
    this.dateView = dateView;
    this.dayView = dayView;
    this.date = dateView;
    this.day = dayView;
    this.calendarBackground = background;
    this.container = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The view is added afterward when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs only three children: the background image, the date text and the day text. They are
   * searched in that order, and the first missing id is reported.
   */
  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cal_iv_date_background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cal_tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.cal_tv_day;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      // rootView is passed as both root and layout, so rootView, layout and container all refer to
      // one LinearLayout. A root of any other type fails the cast.
      return new DateItemBinding((LinearLayout) rootView, background, (LinearLayout) rootView, dateView, dayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
