/*
 * Click handler shared by the update and flash cards screens, with kind picking both the action
 * and the cast of target. Kind 0 sends the user to this app's store listing, and any other kind
 * hides the flash cards error layout and reloads the cards.
 */
package app.ui.update;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.quaralix.prep.ui.component.appupdate.UpdateActivity;
import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

import app.base2.BaseActivity;

import app.ui.binding.ActivityFlashCardsBinding;

public final class UpdateClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public UpdateClickListener(BaseActivity<?, ?> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // A kind that does not match target's class throws ClassCastException.
        switch (kind) {
            case 0:
                // Open the store page, falling back to the web page
                UpdateActivity updateActivity = (UpdateActivity) target;
                try {
                    // The market: URI opens the listing in an installed store app; without one,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing by package name in a browser.
                    updateActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + updateActivity.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                    updateActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + updateActivity.getPackageName())));
                }
                break;

            default:
                // The error layout is hidden (8 is View.GONE) before refreshCards reloads the
                // cards.
                FlashCardsActivity flashCardsActivity = (FlashCardsActivity) target;
                ((ActivityFlashCardsBinding) flashCardsActivity.getBinding()).loadingAndErrorLayout.errorLayout.setVisibility(8);
                flashCardsActivity.refreshCards();
                break;
        }
    }
}
