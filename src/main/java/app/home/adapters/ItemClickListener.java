/*
 * On click, builds banner info from the category, action, heading and action URL of the offer at
 * the stored position. It then passes that info to a suspend function in a coroutine that is not
 * tied to any lifecycle.
 */
package app.home.adapters;

import app.ui.BannerUtils;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Holds the result in an object reference so the coroutine lambda can read it after this
        // method returns.
        final Ref.ObjectRef bannerInfo = new Ref.ObjectRef<>();
        // The same position is looked up four times, so it must still index a valid offer when the
        // click happens.
        bannerInfo.element = new BannerUtils().buildBannerInfo(
                owner.offers.get(position).getCategory(),
                owner.offers.get(position).getAction(),
                owner.offers.get(position).getHeading(),
                owner.offers.get(position).getActionurl()
        );
        // GlobalScope with the default start means the work is scheduled at once and keeps running
        // even after the adapter or its screen is gone.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> BannerInfoSuspendKt.bannerInfoSuspend((in.quaralix.prep.data.eventbus.BannerInfo) bannerInfo.element, continuation));
    }
}
