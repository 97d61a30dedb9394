/*
 * Routes a dialog button press by comparing the clicked index with three configured button values.
 */
package app.ads;

import android.content.DialogInterface;

import crypto2.DialogActionRunnable;

import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogHost listener;
    public final int firstButton;
    public final int secondButton;
    public final int thirdButton;

    public DialogClickListener(DialogHost listener, int firstButton, int secondButton, int thirdButton) {
        this.listener = listener;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHost host = this.listener;
        int first = this.firstButton;
        int second = this.secondButton;
        int third = this.thirdButton;
        Objects.requireNonNull(host);
        Runnable action;
        // The first button runs its handler at once on the calling thread. The second and third
        // are posted through MainThreadRunner, and only when their settings flags are on;
        // otherwise the click does nothing. If two configured values are equal, the earlier branch
        // wins.
        if (i == first) {
            host.handleFirstButton();
        } else if (i == second && SettingsProvider.get().read(AdFlags.SECOND_BUTTON_ENABLED).booleanValue()) {
            action = new SecondButtonTask(host);
            MainThreadRunner.post(action);
        } else if (i == third && SettingsProvider.get().read(AdFlags.THIRD_BUTTON_ENABLED).booleanValue()) {
            action = new DialogActionRunnable(host, 1);
            MainThreadRunner.post(action);
        }
    }
}
