// Generated view binding for layout discuss_activity_leader_board (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Binds the leaderboard screen under a CoordinatorLayout root. It holds an app bar, a progress
 * bar, an expanded header area, tabs, two table rows, a nested leaderboard row binding, toolbar
 * pieces and a ViewPager2.
 */
public final class DiscussActivityLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout expandedView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * headerRow comes from bind_lbd_tr_header and tableRow from trow; they are separate lookups kept
   * in separate fields.
   */
  @NonNull
  public final TableRow headerRow;

  /**
   * Not a view but a binding for an included row, so that row's child views are reached through
   * it.
   */
  @NonNull
  public final LeaderboardItemBinding headerLayout;

  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores its arguments as given and does no checks; the non-null guarantee comes from bind.
   */
  public DiscussActivityLeaderBoardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ProgressBar progressBar, @NonNull RelativeLayout expandedView, @NonNull TabLayout tabLayout, @NonNull TableRow headerRow, @NonNull LeaderboardItemBinding headerLayout, @NonNull RelativeLayout actionsLayout, @NonNull TextView titleText, @NonNull ImageView toolbarImage, @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarText, @NonNull TableRow tableRow, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.expandedView = expandedView;
    this.tabLayout = tabLayout;
    this.headerRow = headerRow;
    this.headerLayout = headerLayout;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.toolbarImage = toolbarImage;
    this.toolbarLayout = toolbarLayout;
    this.toolbarText = toolbarText;
    this.tableRow = tableRow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the view afterwards lets parent supply layout
   * parameters without attaching. An attachToParent of true with a null parent fails at addView.
   */
  @NonNull
  public static DiscussActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.discuss_activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks thirteen ids in a fixed order. A null lookup at any step breaks out with id set to that
   * step, so a layout missing several views reports only the first in this order.
   */
  @NonNull
  public static DiscussActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bind_lbd_pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bind_lbd_rl_expanded_view;
      RelativeLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tl_title;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tr_header;
      TableRow headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      // The included header is first found as a plain View, so its absence is reported like any
      // other missing id before its own binding is built.
      id = R.id.headerLayout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, since only null
      // lookups break to the missing-id message.
      LeaderboardItemBinding headerLayout = LeaderboardItemBinding.bind(headerLayoutView);

      id = R.id.rl_actions;
      RelativeLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_img;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_txt;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.trow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // The view pager is checked last, so its absence is only reported once every earlier view
      // exists.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The root must be a CoordinatorLayout, or this
      // cast throws.
      return new DiscussActivityLeaderBoardBinding((CoordinatorLayout) rootView, appBar, progressBar, expandedView, tabLayout, headerRow, headerLayout, actionsLayout, titleText, toolbarImage, toolbarLayout, toolbarText, tableRow, viewPager);
    }
    // id still holds the failing lookup, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
