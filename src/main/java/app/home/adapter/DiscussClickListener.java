/*
 * Opens the discussion screen from a home zone adapter and tags the Intent with the screen that
 * launched it. The tag comes from the adapter's fragment type, or from a SearchActivity host when
 * there is no fragment. Inside HomeActivity, if the shared LargeDataHandler home model has a first
 * discuss model, a coroutine switches to the discuss tab instead and no activity is started.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.quaralix.prep.data.dto.home.HomeModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.discuss.DiscussActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.search.SearchActivity;

import java.util.List;

import app.home.HomeFragment;
import zone.ZoneFragment;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

public final class DiscussClickListener implements View.OnClickListener {
    public final HomeZoneAdapter host;

    public DiscussClickListener(HomeZoneAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        HomeZoneAdapter homeZoneAdapter = this.host;
        Intent intent = new Intent(homeZoneAdapter.context, DiscussActivity.class);
        try {
            Fragment fragment = homeZoneAdapter.fragment;
            if (fragment != null) {
                if (fragment instanceof HomeFragment) {
                    intent.putExtra("_CALL_FROM", "homeTabFragment");
                } else if (fragment instanceof ZoneFragment) {
                    intent.putExtra("_CALL_FROM", "zoneFragment");
                }
            }
            // This is checked only when fragment is null, so it never overwrites a tag set from a
            // fragment.
            if (homeZoneAdapter.fragment == null && (homeZoneAdapter.activity instanceof SearchActivity)) {
                intent.putExtra("_CALL_FROM", "searchActivity");
            }
            if (homeZoneAdapter.activity instanceof HomeActivity) {
                LargeDataHandler.Companion companion = LargeDataHandler.Companion;
                LargeDataHandler instance = companion.getInstance();
                HomeModel homeModel;
                // The instance, the home model or the list may each be null. Any null leaves
                // discussModels null, and the code falls through to startActivity.
                List<String> discussModels = (instance == null || (homeModel = instance.getHomeModel()) == null) ? null : homeModel.getDiscussModels();
                if (discussModels != null) {
                    LargeDataHandler instance2 = companion.getInstance();
                    HomeModel homeModel2;
                    List<String> list;
                    // The chain is read again from the singleton. An empty list makes get(0)
                    // throw, and the catch absorbs it, so neither the tab switch nor the activity
                    // start happens.
                    String firstModel = (instance2 == null || (homeModel2 = instance2.getHomeModel()) == null || (list = homeModel2.getDiscussModels()) == null) ? null : list.get(0);
                    if (firstModel != null) {
                        // The coroutine runs on GlobalScope, so it is not bound to the view's
                        // lifecycle. The return skips startActivity, and the Intent built above is
                        // dropped.
                        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SwitchDiscussTabCoroutineKt.switchDiscussTab(continuation));
                        return;
                    }
                }
            }
            // Reached outside HomeActivity, or when no first discuss model exists.
            homeZoneAdapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
