/*
 * Builds a binding for the activity_solution_module layout: inflate creates the view tree with no
 * parent and passes it to bind, which checks for the included calendar, binds it through
 * CalendarBinding.bind and looks up every other kept view through find. The constructor accepts
 * one argument per view of the layout but stores only those with fields, so bind passes null for
 * the rest. A missing view ends the process with a NullPointerException naming it, and the root
 * must be a RelativeLayout.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import in.quaralix.prep.views.LoopViewPager;

public final class DashboardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Nested binding for the calendar_include view; its own lookups run against that view's
     * children, so its missing-view errors name calendar IDs rather than this layout's.
     */
    @NonNull
    public final CalendarBinding calendar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from the constructor's imageView2 argument, which bind finds under image_view; the
     * imageView argument and imageView3 through imageView5 are not stored.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LoopViewPager loopViewPager;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * secondProgressBar and thirdProgressBar take the progressBar2 and progressBar3 arguments,
     * which bind finds under second_progress_bar and third_progress_bar.
     */
    @NonNull
    public final ProgressBar secondProgressBar;

    @NonNull
    public final ProgressBar thirdProgressBar;

    @NonNull
    public final View overlay;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Takes the relativeLayout5 argument, the slot bind fills from error_layout; relativeLayout4
     * and the RelativeLayout arguments after relativeLayout5 are not stored.
     */
    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final SwitchCompat darkModeSwitch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    /**
     * Bound from view_pager; the LoopViewPager in loopViewPager is a separate view found under
     * loop_view_pager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each argument lines up by position with one view of the layout, and only those copied to
     * fields below are kept; the order here must match the order bind passes them, since many
     * neighbouring arguments share a type and a swap would still compile.
     */
    public DashboardBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout headerLayout, @NonNull Button appCompatButton,
            @NonNull Button button, @NonNull CalendarBinding calendar,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameContainer,
            @NonNull ImageView imageView, @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleText, @NonNull FloatingActionButton fab,
            @NonNull View divider, @NonNull TextView subtitleText,
            @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
            @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout titleLayout,
            @NonNull LinearLayout topLayout, @NonNull RelativeLayout layout,
            @NonNull LinearLayout imageContainer, @NonNull LoopViewPager loopViewPager,
            @NonNull RelativeLayout layout2, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
            @NonNull View overlay, @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
            @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout loadingLayout,
            @NonNull RelativeLayout nestedScrollView, @NonNull RelativeLayout relativeLayout8,
            @NonNull RelativeLayout relativeLayout9, @NonNull ImageView imageView6,
            @NonNull LinearLayout linearLayout, @NonNull Button retryButton,
            @NonNull SwitchCompat notificationSwitch, @NonNull SwitchCompat darkModeSwitch,
            @NonNull TabLayout tabLayout, @NonNull AppCompatTextView actionText,
            @NonNull TextView emptyText, @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView badgeText,
            @NonNull TextView countText, @NonNull AppCompatTextView statusText,
            @NonNull TextView dateText, @NonNull LinearLayout bottomLayout2,
            @NonNull RelativeLayout headerContainer, @NonNull TextView timeText,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.calendar = calendar;
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.fab = fab;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.imageView = imageView2;
        this.bottomLayout = bottomLayout;
        this.loopViewPager = loopViewPager;
        this.progressBar = progressBar;
        this.secondProgressBar = progressBar2;
        this.thirdProgressBar = progressBar3;
        this.overlay = overlay;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = relativeLayout5;
        this.retryButton = retryButton;
        this.notificationSwitch = notificationSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.badgeText = badgeText;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The inflated tree has no parent, so the caller must attach getRoot itself; bind does all
        // the lookups and may throw before anything is returned.
        return bind(inflater.inflate(in.quaralix.regulatory.R.layout.activity_solution_module, null, false));
    }

    /**
     * Binds activity_solution_module. Only the views kept in fields are looked up; the arguments
     * the constructor drops are passed as null.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Looked up apart from find so the include's view can be handed to CalendarBinding.bind;
        // findViewById here also matches the root itself and any descendant, unlike
        // findChildViewById.
        View calendarView = rootView.findViewById(in.quaralix.regulatory.R.id.calendar_include);
        if (calendarView == null) {
            // The message uses the literal name instead of getResourceName, so it always reads
            // calendar_include.
            throw new NullPointerException("Missing required view with ID: calendar_include");
        }
        // Arguments are evaluated left to right, so the root cast runs first and the lookups then
        // run in argument order; the first missing view ends the call, e.g. a missing
        // header_layout throws before CalendarBinding.bind runs.
        return new DashboardBinding((RelativeLayout) rootView,
                find(rootView, in.quaralix.regulatory.R.id.header_layout), null, null,
                CalendarBinding.bind(calendarView),
                find(rootView, in.quaralix.regulatory.R.id.drawer_layout),
                find(rootView, in.quaralix.regulatory.R.id.frame_container), null,
                find(rootView, in.quaralix.regulatory.R.id.content_layout),
                find(rootView, in.quaralix.regulatory.R.id.title_text),
                find(rootView, in.quaralix.regulatory.R.id.fab),
                find(rootView, in.quaralix.regulatory.R.id.divider),
                find(rootView, in.quaralix.regulatory.R.id.subtitle_text),
                find(rootView, in.quaralix.regulatory.R.id.image_view), null, null, null,
                find(rootView, in.quaralix.regulatory.R.id.bottom_layout), null, null, null, null,
                find(rootView, in.quaralix.regulatory.R.id.loop_view_pager), null,
                find(rootView, in.quaralix.regulatory.R.id.progress_bar),
                find(rootView, in.quaralix.regulatory.R.id.second_progress_bar),
                find(rootView, in.quaralix.regulatory.R.id.third_progress_bar),
                find(rootView, in.quaralix.regulatory.R.id.overlay),
                find(rootView, in.quaralix.regulatory.R.id.footer_layout),
                find(rootView, in.quaralix.regulatory.R.id.empty_layout), null,
                find(rootView, in.quaralix.regulatory.R.id.error_layout), null, null, null, null,
                null, null, null, null,
                find(rootView, in.quaralix.regulatory.R.id.retry_button),
                find(rootView, in.quaralix.regulatory.R.id.notification_switch),
                find(rootView, in.quaralix.regulatory.R.id.dark_mode_switch),
                find(rootView, in.quaralix.regulatory.R.id.tab_layout), null,
                find(rootView, in.quaralix.regulatory.R.id.empty_text),
                find(rootView, in.quaralix.regulatory.R.id.toolbar), null,
                find(rootView, in.quaralix.regulatory.R.id.badge_text),
                find(rootView, in.quaralix.regulatory.R.id.count_text),
                find(rootView, in.quaralix.regulatory.R.id.status_text),
                find(rootView, in.quaralix.regulatory.R.id.date_text), null, null,
                find(rootView, in.quaralix.regulatory.R.id.time_text),
                find(rootView, in.quaralix.regulatory.R.id.view_pager));
    }

    /**
     * Returns the view typed as whatever the caller expects, with T inferred from the constructor
     * parameter at each call; a view found with the wrong class fails with ClassCastException at
     * that call rather than here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the ID into package:id/name form, e.g. a missing fab yields
            // "Missing required view with ID: " followed by the package name and ":id/fab".
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
