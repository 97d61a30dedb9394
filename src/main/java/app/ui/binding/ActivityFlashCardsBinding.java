// Generated view binding for layout activity_flash_cards (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.prep.skholar.utils.DelayedViewPager;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of the activity_flash_cards layout, so callers reach each
 * view through a field instead of looking it up by ID; after construction every field is final and
 * non-null.
 */
public final class ActivityFlashCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bulbIv;

  @NonNull
  public final RelativeLayout calenderBaseLayout;

  @NonNull
  public final DelayedRecyclerView delayedRecyclerView;

  @NonNull
  public final ImageView icImg;

  /**
   * Wraps an included layout: bind finds the include's root under loading_and_error_layout and
   * passes it to ErrorStateBinding2.bind, so this field gives access to that include's own
   * children.
   */
  @NonNull
  public final ErrorStateBinding2 loadingAndErrorLayout;

  @NonNull
  public final DelayedViewPager pager;

  @NonNull
  public final RelativeLayout pickerIndicatorLayout;

  @NonNull
  public final RelativeLayout pickerLayer;

  @NonNull
  public final RelativeLayout rlWordCloudNoInternet;

  @NonNull
  public final RelativeLayout rlWordCloudProgressLayout;

  @NonNull
  public final RelativeLayout startCloud;

  @NonNull
  public final RelativeLayout startQuizRl;

  @NonNull
  public final AppCompatTextView startQuizTv;

  /**
   * Also an included layout, wrapped through AppBarTitleBinding.bind in the same way as
   * loadingAndErrorLayout.
   */
  @NonNull
  public final AppBarTitleBinding toolbarLayout;

  /**
   * Only stores the references and checks nothing, so bind is the path that confirms each view
   * exists before construction.
   */
  public ActivityFlashCardsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView bulbIv, @NonNull RelativeLayout calenderBaseLayout, @NonNull DelayedRecyclerView delayedRecyclerView, @NonNull ImageView icImg, @NonNull ErrorStateBinding2 loadingAndErrorLayout, @NonNull DelayedViewPager pager, @NonNull RelativeLayout pickerIndicatorLayout, @NonNull RelativeLayout pickerLayer, @NonNull RelativeLayout rlWordCloudNoInternet, @NonNull RelativeLayout rlWordCloudProgressLayout, @NonNull RelativeLayout startCloud, @NonNull RelativeLayout startQuizRl, @NonNull AppCompatTextView startQuizTv, @NonNull AppBarTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.bulbIv = bulbIv;
    this.calenderBaseLayout = calenderBaseLayout;
    this.delayedRecyclerView = delayedRecyclerView;
    this.icImg = icImg;
    this.loadingAndErrorLayout = loadingAndErrorLayout;
    this.pager = pager;
    this.pickerIndicatorLayout = pickerIndicatorLayout;
    this.pickerLayer = pickerLayer;
    this.rlWordCloudNoInternet = rlWordCloudNoInternet;
    this.rlWordCloudProgressLayout = rlWordCloudProgressLayout;
    this.startCloud = startCloud;
    this.startQuizRl = startQuizRl;
    this.startQuizTv = startQuizTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the root's layout
    // params are built for it. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flash_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup. The first lookup that returns null breaks out of this
    // block with id still holding that view's ID, so only the first missing view in this fixed
    // order is reported.
    missingId: {
      id = R.id.bulb_iv;
      AppCompatImageView bulbIv = ViewBindings.findChildViewById(rootView, id);
      if (bulbIv == null) {
        break missingId;
      }

      id = R.id.calender_base_layout;
      RelativeLayout calenderBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (calenderBaseLayout == null) {
        break missingId;
      }

      id = R.id.delayedRecyclerView;
      DelayedRecyclerView delayedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (delayedRecyclerView == null) {
        break missingId;
      }

      id = R.id.ic_img;
      ImageView icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }

      id = R.id.loading_and_error_layout;
      // The include's root is found as a plain View, because the typed binding is built from it on
      // the next step.
      View loadingAndErrorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAndErrorLayoutView == null) {
        break missingId;
      }
      ErrorStateBinding2 loadingAndErrorLayout = ErrorStateBinding2.bind(loadingAndErrorLayoutView);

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
      RelativeLayout rlWordCloudNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlWordCloudNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_word_cloud_progress_layout;
      RelativeLayout rlWordCloudProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWordCloudProgressLayout == null) {
        break missingId;
      }

      id = R.id.start_cloud;
      RelativeLayout startCloud = ViewBindings.findChildViewById(rootView, id);
      if (startCloud == null) {
        break missingId;
      }

      id = R.id.start_quiz_rl;
      RelativeLayout startQuizRl = ViewBindings.findChildViewById(rootView, id);
      if (startQuizRl == null) {
        break missingId;
      }

      id = R.id.start_quiz_tv;
      AppCompatTextView startQuizTv = ViewBindings.findChildViewById(rootView, id);
      if (startQuizTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      AppBarTitleBinding toolbarLayout = AppBarTitleBinding.bind(toolbarLayoutView);

      // Reached only when all fourteen lookups succeed; the cast requires the layout's root view
      // to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityFlashCardsBinding((RelativeLayout) rootView, bulbIv, calenderBaseLayout, delayedRecyclerView, icImg, loadingAndErrorLayout, pager, pickerIndicatorLayout, pickerLayer, rlWordCloudNoInternet, rlWordCloudProgressLayout, startCloud, startQuizRl, startQuizTv, toolbarLayout);
    }
    // getResourceName turns the numeric ID left by the break into its resource name, so a missing
    // pager is reported by its name in the layout rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
