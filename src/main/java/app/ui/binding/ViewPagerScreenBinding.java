package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.prep.skholar.utils.DelayedViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * Nests two other bindings, footerImage and vpHeader, so the views inside them are reached through
 * those objects.
 */
public final class ViewPagerScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout bannerContainer;

    public final RelativeLayout footerContainer;

    public final RecyclerBannerImageBinding footerImage;

    public final RelativeLayout overlayContainer;

    public final DelayedRecyclerView rvScreens;

    public final RelativeLayout topContainer;

    public final AppBarTextBinding vpHeader;

    public final RelativeLayout vpImageContainer;

    public final DelayedViewPager vpScreen1;

    /**
     * Takes views the caller has already resolved. Many parameters are RelativeLayout, so
     * arguments must follow this exact order or views end up in the wrong fields without any
     * error.
     */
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
    }

    public View a() {
        return rootView;
    }

    @Override
    public View getRoot() {
      return a();
    }
}
