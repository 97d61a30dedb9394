// Generated view binding for layout activity_word_cloud (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.prep.skholar.utils.DelayedViewPager;
import in.quaralix.regulatory.R;

/**
 * Binds the word cloud screen: eight views found by id, plus two nested bindings built from
 * included sub-layouts (loading/error and toolbar). Two extra fields, viewPager and statusLayout,
 * are not looked up but share objects with pager and loadingError.
 */
public final class WordCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calenderBaseLayout;

  @NonNull
  public final DelayedRecyclerView recyclerView;

  @NonNull
  public final LoadingErrorBinding loadingError;

  @NonNull
  public final DelayedViewPager pager;

  @NonNull
  public final RelativeLayout pickerIndicatorLayout;

  @NonNull
  public final RelativeLayout pickerLayer;

  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * This field has no constructor parameter of its own; the constructor sets it to pager, so both
   * names refer to one DelayedViewPager.
   */
  @NonNull
  public final DelayedViewPager viewPager;

  @NonNull
  public final AppBarTitleBinding appBar;

  public WordCloudBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout calenderBaseLayout, @NonNull DelayedRecyclerView recyclerView, @NonNull LoadingErrorBinding loadingError, @NonNull DelayedViewPager pager, @NonNull RelativeLayout pickerIndicatorLayout, @NonNull RelativeLayout pickerLayer, @NonNull RelativeLayout noInternetLayout, @NonNull RelativeLayout progressLayout, @NonNull AppBarTitleBinding appBar) {
    this.rootView = rootView;
    this.calenderBaseLayout = calenderBaseLayout;
    this.recyclerView = recyclerView;
    this.loadingError = loadingError;
    this.pager = pager;
    this.pickerIndicatorLayout = pickerIndicatorLayout;
    this.pickerLayer = pickerLayer;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.appBar = appBar;
    // Both aliases have to be assigned in the constructor because they are final, and neither
    // aliased value is in the parameter list.
    this.viewPager = pager;
    // statusLayout is the same LoadingErrorBinding instance as loadingError, not a second binding
    // of the same views.
    this.statusLayout = loadingError;
  }

  /** The loading/error views under the name the retry buttons use. */
  @NonNull
  public final LoadingErrorBinding statusLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent only supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCloudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order. The nested bindings are built as soon as their include
    // is found, before the later ids are checked.
    missingId: {
      id = R.id.calender_base_layout;
      RelativeLayout calenderBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (calenderBaseLayout == null) {
        break missingId;
      }

      id = R.id.delayedRecyclerView;
      DelayedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_and_error_layout;
      // The included layout's root is fetched as a plain View. This method only checks that it
      // exists; its inner views are left to LoadingErrorBinding.bind.
      View loadingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorView == null) {
        break missingId;
      }
      LoadingErrorBinding loadingError = LoadingErrorBinding.bind(loadingErrorView);

      id = R.id.pager;
      DelayedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.picker_indicator_layout;
      RelativeLayout pickerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.pickerLayer;
      RelativeLayout pickerLayer = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayer == null) {
        break missingId;
      }

      id = R.id.rl_word_cloud_no_internet;
      RelativeLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.rl_word_cloud_progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The toolbar include is handled the same way: a presence check here, then
      // AppBarTitleBinding.bind builds the nested binding from it.
      AppBarTitleBinding appBar = AppBarTitleBinding.bind(appBarView);

      // Ten arguments are passed; viewPager and statusLayout are derived inside the constructor,
      // not passed.
      return new WordCloudBinding((RelativeLayout) rootView, calenderBaseLayout, recyclerView, loadingError, pager, pickerIndicatorLayout, pickerLayer, noInternetLayout, progressLayout, appBar);
    }
    // This runs only after a failed lookup; id holds the missing view's id, for example
    // R.id.pickerLayer if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
