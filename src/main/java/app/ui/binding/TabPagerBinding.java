/*
 * Holds a tab bar and a ViewPager2 inside a tab container, with the root typed as plain View so
 * any view class can serve as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final RelativeLayout cropModesTabContainer;

  @NonNull
  public final TabLayout cropModesTabs;

  @NonNull
  public final ViewPager2 cropModespager;

  /**
   * Two RelativeLayout arguments follow the root, and only the second is stored as
   * cropModesTabContainer, so passing them in the wrong order binds the wrong container;
   * cropModespager is the ViewPager2 argument, not the ViewPager one.
   */
  public TabPagerBinding(@NonNull View rootView, @NonNull RelativeLayout tabsLayout,
      @NonNull RelativeLayout cropModesTabContainer, @NonNull TabLayout cropModesTabs,
      @NonNull TextView cropMode, @NonNull ViewPager cropModespagerLayout,
      @NonNull ViewPager2 cropModespager) {
    this.rootView = rootView;
    this.cropModesTabContainer = cropModesTabContainer;
    this.cropModesTabs = cropModesTabs;
    this.cropModespager = cropModespager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
