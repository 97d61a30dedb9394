// Generated view binding for layout recycler_item_skholar_news_date_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds recycler_item_skholar_news_date_list with three looked-up children; container is the root
 * itself, not a separate child.
 */
public final class RecyclerItemSkholarNewsDateListBinding implements ViewBinding {
  /**
   * Public, so it can be read without calling getRoot; bind also passes this same object as
   * container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView calendarBackground;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView day;

  /**
   * container is a separate parameter, but bind fills it with rootView, so both fields then refer
   * to one RelativeLayout.
   */
  public RecyclerItemSkholarNewsDateListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView calendarBackground, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView day) {
    this.rootView = rootView;
    this.calendarBackground = calendarBackground;
    this.container = container;
    this.date = date;
    this.day = day;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSkholarNewsDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSkholarNewsDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent only provides
    // layout params, and it must be non-null when attachToParent asks addView to attach.
    View root = inflater.inflate(R.layout.recycler_item_skholar_news_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSkholarNewsDateListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so leaving the labeled block early lets
    // the code after it name the first missing view: if iv_cal_date_background exists but
    // tv_cal_date does not, the message names tv_cal_date.
    int id;
    missingId: {
      id = R.id.iv_cal_date_background;
      AppCompatImageView calendarBackground = ViewBindings.findChildViewById(rootView, id);
      if (calendarBackground == null) {
        break missingId;
      }

      id = R.id.tv_cal_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_cal_day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once for rootView and once for container; a root
      // of any other class throws ClassCastException.
      return new RecyclerItemSkholarNewsDateListBinding((RelativeLayout) rootView, calendarBackground,
          (RelativeLayout) rootView, date, day);
    }
    // getResourceName gives the readable package:type/name form of the failing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
