/*
 * Collects references to the views of a screen built around a navigation drawer, a looping pager,
 * a tab strip, a toolbar, progress bars and buttons, so screen code reads them from fields instead
 * of finding them by id. The constructor is the only place fields are set, and all of them are
 * final, so a binding is fixed once built. Many fields are second names for the same view object,
 * so a change made through one name shows through the other. getRoot returns the outer
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.quaralix.prep.views.LoopViewPager;

public final class DrawerMainBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  /**
   * Nested binding for the drawer's content; navigationContent holds the same object, so either
   * name reaches it.
   */
  @NonNull
  public final CalendarBinding Navigation_Drawer_Container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView headerText;

  /**
   * fab is a second name for this same button.
   */
  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  /**
   * menuIcon is a second name for this same image view.
   */
  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LoopViewPager loopPager;

  /**
   * actionButton refers to this same button.
   */
  @NonNull
  public final Button extraButton;

  /**
   * logoImage refers to this same image view.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The four progress bars each come from their own argument, and none of them shares a field with
   * another.
   */
  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final ProgressBar fourthProgress;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the view passed as statusText, not the labelText argument; that argument is stored in
   * emptyText.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the toolbar title view; the infoText argument is stored in hintText instead.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView filterTitleText;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CalendarBinding navigationContent;

  /**
   * Arguments are positional, and many share a type, such as the many RelativeLayout and TextView
   * parameters, so swapping two of them still compiles but binds the wrong views.
   */
  public DrawerMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull CardView cardView, @NonNull RelativeLayout cardLayout,
      @NonNull RelativeLayout headerLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull CalendarBinding navigationDrawerContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameContainer,
      @NonNull ImageView headerIcon, @NonNull TextView headerText,
      @NonNull FloatingActionButton floatingButton, @NonNull View dividerView,
      @NonNull TextView subtitleText, @NonNull LinearLayout imageRow,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull RelativeLayout pagerLayout, @NonNull LinearLayout thirdRow,
      @NonNull LoopViewPager loopPager, @NonNull Button extraButton, @NonNull ImageView iconImage,
      @NonNull ProgressBar firstProgress, @NonNull ProgressBar secondProgress,
      @NonNull ProgressBar thirdProgress, @NonNull ProgressBar fourthProgress,
      @NonNull View overlayView, @NonNull RelativeLayout firstSection,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout secondSection,
      @NonNull RelativeLayout thirdSection, @NonNull RelativeLayout fourthSection,
      @NonNull RelativeLayout fifthSection, @NonNull RelativeLayout sixthSection,
      @NonNull RelativeLayout seventhSection, @NonNull RelativeLayout eighthSection,
      @NonNull RelativeLayout ninthSection, @NonNull ImageView footerImage,
      @NonNull Button bottomButton, @NonNull LinearLayout switchLayout,
      @NonNull SwitchCompat toggleSwitch, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tabTitle, @NonNull TextView labelText,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
      @NonNull LinearLayout toolbarLayout, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView infoText, @NonNull TextView detailText, @NonNull TextView statusText,
      @NonNull AppCompatTextView badgeText, @NonNull LinearLayout messageLayout,
      @NonNull RelativeLayout messageContainer, @NonNull TextView messageText,
      @NonNull ViewPager viewPager) {
    // Each assignment copies the argument of the matching name, except infoText and labelText, which
    // hold the attempted and marked counts (tv_attempted, tv_review) that updateSummary writes.
    // Nothing is checked here beyond the @NonNull annotations, and those are not enforced at run time.
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.headerLayout = headerLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    // Both this field and navigationContent, set last, end up with the same nested binding.
    this.Navigation_Drawer_Container = navigationDrawerContainer;
    this.drawerLayout = drawerLayout;
    this.frameContainer = frameContainer;
    this.headerText = headerText;
    this.floatingButton = floatingButton;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.headerImage = headerImage;
    this.bottomLayout = bottomLayout;
    this.loopPager = loopPager;
    this.extraButton = extraButton;
    this.iconImage = iconImage;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.fourthProgress = fourthProgress;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.bottomButton = bottomButton;
    this.toggleSwitch = toggleSwitch;
    this.tabLayout = tabLayout;
    // labelText takes the statusText argument, so labelText and statusText are the same view.
    this.labelText = statusText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    // infoText takes the toolbarTitle argument, so infoText and toolbarTitle are the same view.
    this.infoText = toolbarTitle;
    this.detailText = detailText;
    this.statusText = statusText;
    this.badgeText = badgeText;
    this.messageText = messageText;
    this.viewPager = viewPager;
    // Each remaining field reuses an argument rather than getting a view of its own: titleText is
    // headerText, sideText is footerText, emptyText is the labelText argument, filterTitleText is
    // badgeText, menuIcon is headerImage, fab is floatingButton, logoImage is iconImage,
    // counterText is messageText, hintText is the infoText argument, captionText is detailText,
    // emptyLayout is toolbarLayout, sideLayout is switchLayout and actionButton is extraButton.
    this.titleText = headerText;
    this.sideText = footerText;
    this.emptyText = labelText;
    this.filterTitleText = badgeText;
    this.menuIcon = headerImage;
    this.fab = floatingButton;
    this.logoImage = iconImage;
    this.counterText = messageText;
    this.hintText = infoText;
    this.captionText = detailText;
    this.emptyLayout = toolbarLayout;
    this.sideLayout = switchLayout;
    this.actionButton = extraButton;
    this.navigationContent = navigationDrawerContainer;
  }

  /**
   * Returns the outer LinearLayout, not drawerLayout; code that opens or closes the drawer must go
   * through the drawerLayout field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
