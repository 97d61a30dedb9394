/*
 * Click handler with three behaviours chosen by action. Code 0 opens the word cloud screen from a
 * CurrentAffairsActivity, code 1 opens the plans screen from a HomeActivity, and any other code
 * sends a ZoneActivity back home. The plans screen gets its address in the plan.type extra. That
 * address comes from the LargeDataHandler singleton when it is set and from a fixed default
 * otherwise.
 */
package currentaffairs;

import android.content.Intent;
import android.view.View;

import app.base2.BaseActivity;
import app.ui.AppConstants;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;
import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;
import in.quaralix.prep.ui.component.zone.ZoneActivity;
import kotlin.text.StringsKt;

public final class WordCloudWalletClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public WordCloudWalletClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CurrentAffairsActivity activity = (CurrentAffairsActivity) target;
                Intent intent2 = new Intent(activity, WordCloudActivity.class);
                AppConstants constants = AppConstants.INSTANCE;
                // putExtra returns the same intent, so intent and intent2 are one object carrying
                // both extras.
                Intent intent = intent2.putExtra("Title", "Word Cloud");
                intent.putExtra("url", "https://discuss.exam-portal.example/cgi/AndroidApi/cloud.cgi");
                activity.startActivity(intent);
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity) target;
                LargeDataHandler.Companion companion = LargeDataHandler.Companion;
                LargeDataHandler dataHolder = companion.getInstance();
                // A missing singleton is treated the same as a missing URL.
                String walletUrl = dataHolder != null ? dataHolder.getWalletUrl() : null;
                // Use the stored wallet URL when present, else the default plans page
                if (walletUrl != null && !StringsKt.isBlank(walletUrl)) {
                    // The intent is built on the application context, while the activity itself
                    // starts it.
                    Intent intent = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class);
                    Intent intent1 = intent.putExtra("action_header", "Plans");
                    LargeDataHandler instance = companion.getInstance();
                    // The URL is read from the singleton again here rather than reusing walletUrl,
                    // so the extra holds whatever that second call returns.
                    activity.startActivity(intent1.putExtra("plan.type", instance != null ? instance.getWalletUrl() : null));
                } else {
                    Intent intent2 = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class);
                    Intent intent1 = intent2.putExtra("action_header", "Plans");
                    activity.startActivity(intent1.putExtra("plan.type", "https://www.exam-portal.example/myaccount/buy/android/geturl.php?c=wallet"));
                }
                return;
            }
            default: {
                ZoneActivity activity = (ZoneActivity) target;
                activity.finishToHome();
                return;
            }
        }
    }
}
