/*
 * Binds view_pager_screen. inflate() builds the layout with no parent, looks up nine child views
 * by ID in one loop and throws at the first missing one. It then calls the constructor with only
 * the root, the DelayedRecyclerView and the DelayedViewPager. It sets the toolbar, four text
 * views, progress bar and error layout binding on the new object afterward, which is why those
 * fields are not final. The pager and recycler view are each stored under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.prep.skholar.utils.DelayedViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class ViewPagerScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * When the binding comes from inflate(), bannerContainer, footerContainer, footerImage,
     * overlayContainer, topContainer, vpHeader and vpImageContainer are null, because inflate()
     * passes null for them.
     */
    public final RelativeLayout bannerContainer;

    public final RelativeLayout footerContainer;

    public final RecyclerBannerImageBinding footerImage;

    public final RelativeLayout overlayContainer;

    public final DelayedRecyclerView rvScreens;

    public final RelativeLayout topContainer;

    public final AppBarTextBinding vpHeader;

    public final RelativeLayout vpImageContainer;

    public final DelayedViewPager vpScreen1;

    /** The current affairs screen's per-date pager (vpScreen1 under the constructor below). */
    public final DelayedViewPager viewPager;

    /** The current affairs screen's dates strip (rvScreens under the constructor below). */
    public final DelayedRecyclerView recyclerView;

    /** The load and network error views; only inflate() sets this and the views below. */
    public NewsErrorLayoutBinding errorLayout;

    public Toolbar toolbar;

    public TextView titleText;

    public TextView dateButton;

    public TextView quizButton;

    public TextView wordCloudButton;

    public ProgressBar progressBar;

    public ViewPagerScreenBinding(RelativeLayout rootView, AppCompatImageView vpLogo,
            RelativeLayout bannerContainer, DelayedRecyclerView rvScreens, ImageView vpOverlay,
            RecyclerBannerImageBinding footerImage, DelayedViewPager vpScreen1,
            RelativeLayout footerContainer, RelativeLayout overlayContainer, RelativeLayout root,
            RelativeLayout sectionContainer, RelativeLayout topContainer,
            RelativeLayout vpImageContainer, AppCompatTextView vpTitle, AppBarTextBinding vpHeader) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.footerContainer = footerContainer;
        this.footerImage = footerImage;
        this.overlayContainer = overlayContainer;
        this.rvScreens = rvScreens;
        this.topContainer = topContainer;
        this.vpHeader = vpHeader;
        this.vpImageContainer = vpImageContainer;
        this.vpScreen1 = vpScreen1;
        this.viewPager = vpScreen1;
        this.recyclerView = rvScreens;
    }

    /** Inflates view_pager_screen, the current affairs screen. */
    public static ViewPagerScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_pager_screen, null, false);
        // Positions in ids match positions in views. Index 5 is cast to DelayedRecyclerView, 6 to
        // DelayedViewPager, 7 to ProgressBar, 8 to the error layout, and 0 to 4 to the toolbar and
        // text views, so reordering this array means changing every index below.
        int[] ids = {R.id.ca_toolbar, R.id.ca_title, R.id.ca_date_button, R.id.ca_quiz_button,
                R.id.ca_cloud_button, R.id.rv_ca_dates, R.id.vp_ca_news, R.id.pb_ca_progress, R.id.ca_error_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The failing ID is read straight from ids[i]. For example, a missing progress bar is
            // caught at i = 7 after seven successful lookups, and its name goes into the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Arguments follow constructor order, so views[5] lands in rvScreens and recyclerView,
        // views[6] in vpScreen1 and viewPager, and every other view parameter is null.
        ViewPagerScreenBinding binding = new ViewPagerScreenBinding((RelativeLayout) root, null, null,
                (DelayedRecyclerView) views[5], null, null, (DelayedViewPager) views[6], null, null, null,
                null, null, null, null, null);
        binding.toolbar = (Toolbar) views[0];
        binding.titleText = (TextView) views[1];
        binding.dateButton = (TextView) views[2];
        binding.quizButton = (TextView) views[3];
        binding.wordCloudButton = (TextView) views[4];
        binding.progressBar = (ProgressBar) views[7];
        // The error view is passed to NewsErrorLayoutBinding.bind, and the resulting binding, not
        // the raw view, is what the field stores.
        binding.errorLayout = NewsErrorLayoutBinding.bind(views[8]);
        return binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
