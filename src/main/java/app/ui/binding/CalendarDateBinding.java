// Generated view binding for layout calendar_date (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a date card whose CardView root holds three AppCompatTextViews. bind looks up the three
 * texts and passes the root twice, as the root and as calendarCard, so both fields refer to the
 * same card. CalendarRowBinding uses this class to bind its calendar_layout include.
 */
public final class CalendarDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Never looked up by ID: findChildViewById skips the root, so for bindings made by bind this
   * field is the root card itself and equals getRoot().
   */
  @NonNull
  public final CardView calendarCard;

  @NonNull
  public final AppCompatTextView tvDateCalTxt;

  @NonNull
  public final AppCompatTextView tvMonthCalTxt;

  @NonNull
  public final AppCompatTextView tvWeekCalTxt;

  public CalendarDateBinding(@NonNull CardView rootView, @NonNull CardView calendarCard, @NonNull AppCompatTextView tvDateCalTxt, @NonNull AppCompatTextView tvMonthCalTxt, @NonNull AppCompatTextView tvWeekCalTxt) {
    this.rootView = rootView;
    this.calendarCard = calendarCard;
    this.tvDateCalTxt = tvDateCalTxt;
    this.tvMonthCalTxt = tvMonthCalTxt;
    this.tvWeekCalTxt = tvWeekCalTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_date_cal_txt;
      AppCompatTextView tvDateCalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCalTxt == null) {
        break missingId;
      }

      id = R.id.tv_month_cal_txt;
      AppCompatTextView tvMonthCalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCalTxt == null) {
        break missingId;
      }

      id = R.id.tv_week_cal_txt;
      AppCompatTextView tvWeekCalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCalTxt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at the first cast. A root that is
      // not a ViewGroup fails earlier, because tv_date_cal_txt, the first lookup, then returns
      // null and the exception names it.
      return new CalendarDateBinding((CardView) rootView, (CardView) rootView, tvDateCalTxt, tvMonthCalTxt, tvWeekCalTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
