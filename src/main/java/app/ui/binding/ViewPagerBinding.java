/*
 * Holds fourteen of the twenty-eight views its constructor receives, among them a toolbar, a
 * DirectionRestrictionViewpager and several text, divider and control views; no inflate or bind
 * exists here, so the caller finds every view and passes it in position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import in.quaralix.prep.views.DirectionRestrictionViewpager;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Taken from trailingImage, which is typed View, so a view of any type can fill it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final DirectionRestrictionViewpager viewPager;

    @NonNull
    public final Button actionButton;

    /**
     * Takes the switchCompat argument; the relativeLayout5 argument after it is not stored.
     */
    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView footerText;

    /**
     * Fields take arguments by position rather than by matching name, e.g. titleText from
     * primaryText, divider from trailingImage, contentLayout from chartContainer and footerText
     * from timeText; neighbouring arguments share types, so a swapped argument still compiles and
     * binds the wrong view.
     */
    public ViewPagerBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout leading_header, @NonNull ImageView imageView,
            @NonNull TextView primaryText, @NonNull View trailingImage,
            @NonNull TextView secondaryText, @NonNull LinearLayout section,
            @NonNull LinearLayout chartContainer, @NonNull RelativeLayout relativeLayout2,
            @NonNull View relativeLayout3, @NonNull View view,
            @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView,
            @NonNull ImageView imageView2, @NonNull DirectionRestrictionViewpager viewPager,
            @NonNull Button actionButton, @NonNull SwitchCompat switchCompat,
            @NonNull RelativeLayout relativeLayout5, @NonNull TextView countText,
            @NonNull LinearLayout innerLayout, @NonNull TextView dateText,
            @NonNull TextView headingText, @NonNull LinearLayout outerWrapper,
            @NonNull Toolbar toolbar, @NonNull LinearLayout bottomLayout,
            @NonNull RelativeLayout footerLayout, @NonNull TextView timeText) {
        this.rootLayout = linearLayout;
        this.titleText = primaryText;
        this.divider = trailingImage;
        this.subtitleText = secondaryText;
        this.contentLayout = chartContainer;
        // topDivider takes relativeLayout3, typed as View, and bottomDivider takes view;
        // relativeLayout2 and relativeLayout4 around them are not stored.
        this.topDivider = relativeLayout3;
        this.bottomDivider = view;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
        this.toggleSwitch = switchCompat;
        this.countText = countText;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.footerText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
