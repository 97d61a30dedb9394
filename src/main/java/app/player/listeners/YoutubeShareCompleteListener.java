/*
 * Completion handler for a short dynamic link task: it always hides the activity's progress
 * indicator, and on success builds a plain-text send intent aimed at WhatsApp that holds the title
 * and short link, then shows it through a chooser titled "Share with".
 */
package app.player.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;
import kotlin.text.StringsKt;

/**
 * Called once the short link task finishes.
 * Hides the progress indicator and, on success, shares the title and short link through WhatsApp.
 */
public final class YoutubeShareCompleteListener implements OnCompleteListener<ShortDynamicLink> {

    @NonNull public final YoutubeVideoListActivity activity;
    @NonNull public final String title;

    public YoutubeShareCompleteListener(@NonNull YoutubeVideoListActivity activity,
                                        @NonNull String title) {
        this.activity = activity;
        this.title    = title;
    }

    @Override
    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
        // Progress is hidden before the result is checked, so it also disappears on failure or on
        // a missing link; in those cases nothing else happens.
        activity.hideProgress();
        if (task.isSuccessful()
                && task.getResult() != null
                && task.getResult().getShortLink() != null) {
            Uri shortLink = task.getResult().getShortLink();
            PackageManager pm = activity.getPackageManager();
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // getPackageInfo throws NameNotFoundException when WhatsApp is not installed,
                // which skips straight to the "WhatsApp not Installed" toast before the intent is
                // targeted or started.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                sendIntent.setPackage("com.whatsapp");
                // trimIndent drops the blank first and last lines and the shared leading spaces,
                // so a title of Intro and a link L give the two lines Intro and L.
                String text = "\n                                      " + title
                        + "\n                                      " + shortLink
                        + "\n                                      ";
                sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(text));
                activity.startActivity(Intent.createChooser(sendIntent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
