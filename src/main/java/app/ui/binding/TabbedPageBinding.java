/*
 * Holds the views of a tabbed page under a RelativeLayout root: an app bar with an icon, title,
 * subtitle and toolbar, a nested ErrorStateBinding2, and a TabLayout above a ViewPager2. The
 * constructor takes every view already found and stores several of them under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabbedPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appbarIcon;

  @NonNull
  public final ErrorStateBinding2 appbarTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ErrorStateBinding2 appBarContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView image;

  public TabbedPageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout appBarContent, @NonNull ImageView appbarIcon,
      @NonNull RelativeLayout appbarToolbar, @NonNull ErrorStateBinding2 appbarTitle,
      @NonNull RelativeLayout container, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarIcon = appbarIcon;
    this.appbarTitle = appbarTitle;
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewPager = viewPager;
    // appBarContent receives the appbarTitle binding rather than the appBarContent RelativeLayout
    // argument, so appBarContent and appbarTitle are one ErrorStateBinding2. Likewise titleText,
    // subtitleText and image alias tvTitle, tvSubtitle and appbarIcon.
    this.appBarContent = appbarTitle;
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
    this.image = appbarIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
