/*
 * Keeps a ScrollView root, its toolbar, one text view under two names, and two separator views,
 * chosen out of a larger set of views passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ScrollableToolbarBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtGeneralInfo;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Of the many text views passed in, only txtGeneralInfo is kept, and the rest are dropped along
   * with appbar. Because all these text views share one type, swapping two arguments still
   * compiles, so the argument order alone decides which view is kept.
   */
  public ScrollableToolbarBinding(@NonNull ScrollView rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView txtAboutFirstUs,
      @NonNull AppCompatTextView txtAboutFirstUsdetails, @NonNull AppCompatTextView txtCareer,
      @NonNull AppCompatTextView txtCareerdetails, @NonNull AppCompatTextView txtBugDetails,
      @NonNull AppCompatTextView txtBugReport, @NonNull AppCompatTextView txtBugReport2,
      @NonNull AppCompatTextView txtBugReportDescription, @NonNull AppCompatTextView txtGeneralInfo,
      @NonNull AppCompatTextView txtTripHelpview, @NonNull AppCompatTextView txtTripHelpviewDesc,
      @NonNull AppCompatTextView txtViewTripHelp, @NonNull View firstSeparator,
      @NonNull View secondSeparator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtGeneralInfo = txtGeneralInfo;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
    // subtitleText is the same object as txtGeneralInfo.
    this.subtitleText = txtGeneralInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
