// Generated view binding for layout activity_skholar_news (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.prep.skholar.utils.DelayedViewPager;
import in.quaralix.regulatory.R;

/**
 * Binds the news screen: the app bar and toolbar with spinner views, the article pager, a progress
 * layout, an overlay layout, and two included sub-layouts wrapped in their own binding types. bind
 * checks all eleven children before constructing, and the getters below only return fields that
 * are already set, some under two names.
 */
public final class NewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DelayedViewPager dvpNews;

  /**
   * dateSwipe and adReviewPendingLayout hold bindings of included layouts, not views; their root
   * views are reached through those objects.
   */
  @NonNull
  public final AdListenerStub dateSwipe;

  @NonNull
  public final NewsFailedBinding adReviewPendingLayout;

  @NonNull
  public final RelativeLayout pbProgress;

  @NonNull
  public final RelativeLayout rlNewsPatch;

  @NonNull
  public final RelativeLayout rlToolbarSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView ivToolbarSpinner;

  @NonNull
  public final AppCompatTextView tvToolbarSpinner;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  public NewsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull DelayedViewPager dvpNews, @NonNull AdListenerStub dateSwipe, @NonNull NewsFailedBinding adReviewPendingLayout, @NonNull RelativeLayout pbProgress, @NonNull RelativeLayout rlNewsPatch, @NonNull RelativeLayout rlToolbarSpinner, @NonNull Toolbar toolbar, @NonNull AppCompatImageView ivToolbarSpinner, @NonNull AppCompatTextView tvToolbarSpinner, @NonNull AppCompatTextView tvToolbarTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dvpNews = dvpNews;
    this.dateSwipe = dateSwipe;
    this.adReviewPendingLayout = adReviewPendingLayout;
    this.pbProgress = pbProgress;
    this.rlNewsPatch = rlNewsPatch;
    this.rlToolbarSpinner = rlToolbarSpinner;
    this.toolbar = toolbar;
    this.ivToolbarSpinner = ivToolbarSpinner;
    this.tvToolbarSpinner = tvToolbarSpinner;
    this.tvToolbarTxt = tvToolbarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // The views under the names NewsActivity and its pager and strip listeners use.
  @NonNull public DelayedViewPager getPager() { return dvpNews; }
  /**
   * Returns the same pager as getPager, so the two names are interchangeable.
   */
  @NonNull public DelayedViewPager getNewsPager() { return dvpNews; }
  @NonNull public AdListenerStub getDateStrip() { return dateSwipe; }
  @NonNull public NewsFailedBinding getFailedLayout() { return adReviewPendingLayout; }
  @NonNull public RelativeLayout getProgress() { return pbProgress; }
  @NonNull public RelativeLayout getNewsPatch() { return rlNewsPatch; }
  /**
   * getNewsPatch and getOverlayLayout both return the one rlNewsPatch object.
   */
  @NonNull public RelativeLayout getOverlayLayout() { return rlNewsPatch; }
  @NonNull public RelativeLayout getSpinnerLayout() { return rlToolbarSpinner; }
  @NonNull public AppCompatTextView getSpinnerText() { return tvToolbarSpinner; }
  /**
   * Alias of getSpinnerText: both return tvToolbarSpinner, so text set through either shows in the
   * same view.
   */
  @NonNull public AppCompatTextView getMonthYearText() { return tvToolbarSpinner; }
  @NonNull public AppCompatTextView getTitleText() { return tvToolbarTxt; }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done only through the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skholar_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported when several are missing: appbar first,
    // tv_toolbar_txt last. findChildViewById searches the root's children and their descendants,
    // so views inside the toolbar are found even though the toolbar is looked up later.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dvp_news_content;
      DelayedViewPager dvpNews = ViewBindings.findChildViewById(rootView, id);
      if (dvpNews == null) {
        break missingId;
      }

      id = R.id.news_date_swipe_layout;
      // Only the presence of the included layout's root view is checked here, so a null never
      // reaches AdListenerStub.bind.
      View dateSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (dateSwipeView == null) {
        break missingId;
      }
      AdListenerStub dateSwipe = AdListenerStub.bind(dateSwipeView);

      id = R.id.news_loading_failed_layout;
      View adReviewPendingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (adReviewPendingLayoutView == null) {
        break missingId;
      }
      // As with the date strip, the found view goes to the nested binding's bind and only the
      // resulting object is stored.
      NewsFailedBinding adReviewPendingLayout = NewsFailedBinding.bind(adReviewPendingLayoutView);

      id = R.id.pb_progress;
      RelativeLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_news_patch;
      RelativeLayout rlNewsPatch = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsPatch == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_spinner;
      RelativeLayout rlToolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_spinner;
      AppCompatImageView ivToolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSpinner == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_spinner;
      AppCompatTextView tvToolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSpinner == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_txt;
      AppCompatTextView tvToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTxt == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. Swapping two same-typed
      // arguments, such as pbProgress and rlNewsPatch, would still compile but bind the wrong
      // views.
      return new NewsBinding((RelativeLayout) rootView, appbar, dvpNews, dateSwipe, adReviewPendingLayout, pbProgress, rlNewsPatch, rlToolbarSpinner, toolbar, ivToolbarSpinner, tvToolbarSpinner, tvToolbarTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
