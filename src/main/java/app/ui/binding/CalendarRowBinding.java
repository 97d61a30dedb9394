// Generated view binding for layout recycler_item_live_class_calender_row (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.CircularView;
import in.quaralix.regulatory.R;

/**
 * Binds one calendar row rooted at a LinearLayout: a button, a nested CalendarDateBinding, a
 * CircularView, a CardView, an image, layouts, five AppCompatTextViews and three strip Views. bind
 * checks fifteen IDs in alphabetical order, from btn_today to view_topstrip, and throws for the
 * first absent one, so the constructor receives only found views. Because the date card is bound
 * through CalendarDateBinding inside the same call, its three text views are validated before this
 * row binding exists.
 */
public final class CalendarRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnToday;

  /**
   * This field is a nested binding, not a View; its root is the CardView found under
   * calendar_layout.
   */
  @NonNull
  public final CalendarDateBinding calendar;

  @NonNull
  public final CircularView ccvButton;

  @NonNull
  public final CardView cvItemData;

  @NonNull
  public final AppCompatImageView ivSessionTypeImage;

  @NonNull
  public final LinearLayout llTimeBase;

  @NonNull
  public final RelativeLayout rlCircleIndicator;

  @NonNull
  public final AppCompatTextView tvSessionTimeLeft;

  @NonNull
  public final AppCompatTextView tvSessionType;

  @NonNull
  public final AppCompatTextView tvTimeTxt;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHead;

  @NonNull
  public final View viewBottomStrip;

  @NonNull
  public final View viewMiddleStrip;

  @NonNull
  public final View viewTopstrip;

  /**
   * Takes sixteen arguments in the order bind passes them. Runs of same-typed parameters, five
   * AppCompatTextViews and three Views, mean that swapped arguments would still compile and wire
   * texts or strips to the wrong fields.
   */
  public CalendarRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnToday, @NonNull CalendarDateBinding calendar, @NonNull CircularView ccvButton, @NonNull CardView cvItemData, @NonNull AppCompatImageView ivSessionTypeImage, @NonNull LinearLayout llTimeBase, @NonNull RelativeLayout rlCircleIndicator, @NonNull AppCompatTextView tvSessionTimeLeft, @NonNull AppCompatTextView tvSessionType, @NonNull AppCompatTextView tvTimeTxt, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleHead, @NonNull View viewBottomStrip, @NonNull View viewMiddleStrip, @NonNull View viewTopstrip) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.calendar = calendar;
    this.ccvButton = ccvButton;
    this.cvItemData = cvItemData;
    this.ivSessionTypeImage = ivSessionTypeImage;
    this.llTimeBase = llTimeBase;
    this.rlCircleIndicator = rlCircleIndicator;
    this.tvSessionTimeLeft = tvSessionTimeLeft;
    this.tvSessionType = tvSessionType;
    this.tvTimeTxt = tvTimeTxt;
    this.tvTitle = tvTitle;
    this.tvTitleHead = tvTitleHead;
    this.viewBottomStrip = viewBottomStrip;
    this.viewMiddleStrip = viewMiddleStrip;
    this.viewTopstrip = viewTopstrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the row root for bind; attach true would return parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_live_class_calender_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_today;
      AppCompatButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      // Fetched as a plain View and cast inside CalendarDateBinding.bind, which needs a CardView
      // root that contains its three text views.
      View calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      // The nested bind runs before ccv_button is checked, so a date card lacking one of its texts
      // throws from inside CalendarDateBinding and names that inner ID, not one of this row's IDs.
      CalendarDateBinding calendar = CalendarDateBinding.bind(calendarView);

      id = R.id.ccv_button;
      // A view of another class under ccv_button throws ClassCastException at this assignment
      // rather than counting as absent.
      CircularView ccvButton = ViewBindings.findChildViewById(rootView, id);
      if (ccvButton == null) {
        break missingId;
      }

      id = R.id.cv_item_data;
      CardView cvItemData = ViewBindings.findChildViewById(rootView, id);
      if (cvItemData == null) {
        break missingId;
      }

      id = R.id.iv_session_type_image;
      AppCompatImageView ivSessionTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionTypeImage == null) {
        break missingId;
      }

      id = R.id.ll_time_base;
      LinearLayout llTimeBase = ViewBindings.findChildViewById(rootView, id);
      if (llTimeBase == null) {
        break missingId;
      }

      id = R.id.rl_circle_indicator;
      RelativeLayout rlCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleIndicator == null) {
        break missingId;
      }

      id = R.id.tv_session_time_left;
      AppCompatTextView tvSessionTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_session_type;
      AppCompatTextView tvSessionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionType == null) {
        break missingId;
      }

      id = R.id.tv_time_txt;
      AppCompatTextView tvTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title and tv_title_head are separate IDs and the lookup matches IDs exactly, so each
      // field gets its own view even though one name is a prefix of the other.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_head;
      AppCompatTextView tvTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHead == null) {
        break missingId;
      }

      id = R.id.view_bottom_strip;
      // The three strips are typed as plain View, so their lookups fail only when a view is
      // absent, never because of its class.
      View viewBottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomStrip == null) {
        break missingId;
      }

      id = R.id.view_middle_strip;
      View viewMiddleStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleStrip == null) {
        break missingId;
      }

      id = R.id.view_topstrip;
      View viewTopstrip = ViewBindings.findChildViewById(rootView, id);
      if (viewTopstrip == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class passes all fifteen lookups and then
      // throws ClassCastException here.
      return new CalendarRowBinding((LinearLayout) rootView, btnToday, calendar, ccvButton, cvItemData, ivSessionTypeImage, llTimeBase, rlCircleIndicator, tvSessionTimeLeft, tvSessionType, tvTimeTxt, tvTitle, tvTitleHead, viewBottomStrip, viewMiddleStrip, viewTopstrip);
    }
    // id still holds the lookup that broke out; if tv_time_txt were the first null, the message
    // would carry its resource name while every later ID went unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
