/*
 * Click listener serving three unrelated owners, chosen by an action code fixed at construction.
 * Code 0 completes a downloaded in-app update on an update manager. Code 1 hides the error view
 * and refetches in a news-details fragment. Any other code toggles podcast playback for a podcast
 * list activity. The owner is kept as Object and cast at click time.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;
import in.quaralix.prep.ui.component.podcast.PodCastListActivity;
import in.quaralix.prep.ui.component.podcast.service.PodCastService;
import in.quaralix.regulatory.R;

import app.currentaffairs.share.NewsDetailsFragment;

import app.podcast.PodCastServiceHolder;

import app.ui.binding.CurrentAffairsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    private void onPodcastClick(PodCastListActivity this_, View view) {
        int i = PodCastListActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Context appContext = this_.getApplicationContext();

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = appContext.getSharedPreferences("olive_podcast", 0);
        preferences.edit();

        // An episode counts as saved only if the stored value is longer than 3 characters; an
        // absent key reads the default of length 0 and shows the error toast.
        boolean isPodEpisodeAvailable = preferences.getString("last_podcast", "").length() > 3;
        if (!isPodEpisodeAvailable) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this_.getApplicationContext(), R.string.podcastError, 0).show();
            return;
        }
        PodCastServiceHolder.PodCastController handle = this_.serviceHandle;

        // Playback toggles only while a handle exists. A missing service is
        // ignored.
        if (handle != null && this_.serviceHandle != null) {
            PodCastServiceHolder serviceHolder = PodCastServiceHolder.INSTANCE;
            PodCastService service = PodCastServiceHolder.service;
            if (service != null) {
                service.togglePlayback();
            }
        }
    }

    private void onRetryClick(NewsDetailsFragment this_, View view) {
        int i = NewsDetailsFragment.ZERO;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        ((CurrentAffairsBinding) this_.getBinding()).errorLayout.errorContainer.setVisibility(8);
        this_.retryFetch();
    }

    private void onUpdateClick(QuaralixUpdateManager this_, View view) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        try {
            com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = this_.appUpdateManager;
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            // completeUpdate installs an update that has already been downloaded. Any exception,
            // including the uninitialized-client one above, is logged.
            appUpdateManager.completeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MultiActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The code must match the owner type; for example, code 1 with an update manager throws
        // ClassCastException.
        switch (action) {
            case 0: {
                onUpdateClick((QuaralixUpdateManager) owner, view);
                break;
            }
            case 1: {
                onRetryClick((NewsDetailsFragment) owner, view);
                break;
            }

            default: {
                onPodcastClick((PodCastListActivity) owner, view);
            }
        }
    }
    public final int action;
    public final Object owner;
}
