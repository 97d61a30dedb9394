/*
 * Opens TestUpgradeActivity from the second subscription button of a LiveClassAdapter2 row and
 * then records a purchase-tab click with the shared analytics tracker.
 */
package app.liveclass;

import android.content.Intent;
import android.view.View;

import app.analytics2.AnalyticsTracker;

import in.quaralix.prep.data.dto.edge.LiveClassSubscriptionData;
import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

public final class SubscriptionButtonTwoListener implements View.OnClickListener {
    public final LiveClassAdapter2 owner;
    public final LiveClassSubscriptionData subscriptionData;

    public SubscriptionButtonTwoListener(LiveClassAdapter2 owner, LiveClassSubscriptionData subscriptionData) {
        this.owner = owner;
        this.subscriptionData = subscriptionData;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(owner.context, TestUpgradeActivity.class);
        // The activity receives the second button's text as spec_name and the second button's URL
        // value as plan.type.
        intent.putExtra("spec_name", subscriptionData.getSubcriptionButtonTextTwo());
        intent.putExtra("plan.type", subscriptionData.getSubcriptionButtonUrlTwo());
        // Navigation happens first, so it goes ahead even when no tracker is available.
        owner.context.startActivity(intent);
        // tab purchase click event
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        // A null tracker instance skips tracking; the same event name and category are used as for
        // the first button.
        if (tracker != null) {
            tracker.trackEvent(
                    owner.context,
                    "click_tab_purchase",
                    "click_tab_purchase",
                    "live_class_events"
            );
        }
    }
}
