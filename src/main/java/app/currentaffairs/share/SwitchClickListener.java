/*
 * Click listener whose caseId selects between two owners. With case 0 the owner is a
 * NewsDetailsFragment: its error layout is hidden and the fetch is retried. Any other value treats
 * the owner as a PodCastListActivity and reads last_podcast from the olive_podcast preferences. A
 * mismatched owner throws ClassCastException at the cast.
 */
package app.currentaffairs.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;
import in.quaralix.prep.ui.component.podcast.service.PodCastService;
import in.quaralix.regulatory.R;

import app.podcast.PodCastServiceHolder;
import app.ui.binding.CurrentAffairsBinding;

import kotlin.jvm.internal.Intrinsics;

public  final class SwitchClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public SwitchClickListener(Object obj, int page) {
        caseId = page;
        owner = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                NewsDetailsFragment fragment = (NewsDetailsFragment) owner;
                int zero = NewsDetailsFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CurrentAffairsBinding) fragment.getBinding()).errorLayout.rootLayout.setVisibility(8);
                fragment.retryFetch();
                return;
            default:
                PodCastListActivity activity = (PodCastListActivity) owner;
                int defaultIndex = PodCastListActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences pref = activity.getApplicationContext().getSharedPreferences("olive_podcast", Context.MODE_PRIVATE);
                pref.edit();

                // A value longer than 3 characters counts as a saved podcast; the empty default,
                // or something like "abc", shows the error toast instead.
                if (pref.getString("last_podcast", "").length() > 3) {
                    // With a saved podcast but nothing playing, the click does nothing.
                    if (activity.serviceHandle != null && activity.serviceHandle.isPlaying() && activity.serviceHandle != null) {
                        PodCastServiceHolder holder = PodCastServiceHolder.INSTANCE;
                        // The service comes from the shared holder rather than from serviceHandle,
                        // so it may be null even while serviceHandle reports playing; the null
                        // check below covers that.
                        PodCastService service = PodCastServiceHolder.service;
                        if (service != null) {
                            service.pausePlayback();
                        }
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.podcastError, Toast.LENGTH_SHORT).show();
                }
                return;
        }

    }
}
