package app.home.adapters;

import app.ui.BannerUtils;

import lo.u0_2;

import wl.k_2;
import wl.z;

/**
 * Click listener for the item at a given position of an OfferBannerAdapter.
 */
public final class ItemClickListener implements android.view.View.OnClickListener {

    public final OfferBannerAdapter owner;
    public final int position;

    public ItemClickListener(OfferBannerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        OfferBannerAdapter owner = this.owner;
        int position = this.position;
        k_2.f(owner, "this$0");

        // A holder object, so the suspend block receives the banner info built just below.
        final z bannerInfo = new z<>();
        // The position is fixed when the listener is made, so it must still index owner.offers
        // when the click arrives.
        bannerInfo.p = new BannerUtils().buildBannerInfo(
                owner.offers.get(position).getCategory(),
                owner.offers.get(position).getAction(),
                owner.offers.get(position).getHeading(),
                owner.offers.get(position).getActionurl()
        );
        f.d_2.b(u0_2.p, null, 0,
                new BannerInfoSuspend(bannerInfo, null), 3, null);
    }
}
