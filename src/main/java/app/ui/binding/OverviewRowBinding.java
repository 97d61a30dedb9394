// Generated view binding for layout recycler_item_live_row_overview (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Binds a row made of a header, a scroll view wrapping a web view, and a read-more area with its
 * text and arrow. The root stays private and is reached through getRoot.
 */
public final class OverviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QuaraLixWebView overviewWebView;

  @NonNull
  public final RelativeLayout expandLayout;

  @NonNull
  public final AppCompatTextView readMoreText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /** Same view as overviewWebView, under the name the adapters use. */
  public final QuaraLixWebView owvOverview;

  /**
   * All fields come from parameters. owvOverview gets the very same object as overviewWebView, so
   * it is non-null whenever construction succeeds, and any change made through one name shows
   * through the other.
   */
  public OverviewRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView header, @NonNull NestedScrollView scrollView, @NonNull QuaraLixWebView overviewWebView, @NonNull RelativeLayout expandLayout, @NonNull AppCompatTextView readMoreText, @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.header = header;
    this.scrollView = scrollView;
    this.overviewWebView = overviewWebView;
    this.expandLayout = expandLayout;
    this.readMoreText = readMoreText;
    this.arrowIcon = arrowIcon;
    this.owvOverview = overviewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root LinearLayout gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always done by hand below, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_item_live_row_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewRowBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root and never matches the root itself. Lookups run
    // header, scroll view, web view, read-more layout, text, arrow. The first one that comes back
    // null ends the block, and later ones are not searched.
    missingId: {
      id = R.id.tv_overview_header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.nsv_overview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.owv_overview;
      QuaraLixWebView overviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (overviewWebView == null) {
        break missingId;
      }
      id = R.id.rl_readmore_layout;
      RelativeLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }
      id = R.id.tv_read_more;
      AppCompatTextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }
      id = R.id.iv_read_more_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }
      // If the root is not a LinearLayout, the cast throws ClassCastException even though every
      // child was found.
      return new OverviewRowBinding((LinearLayout) rootView, header, scrollView, overviewWebView, expandLayout, readMoreText, arrowIcon);
    }
    // getResourceName turns the integer in id into a full name of the form package:id/entry, so
    // the message tells which required view the layout lacks.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
