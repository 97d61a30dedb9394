/*
 * Turns ATHActivity.recreate() into a Runnable, so recreating the activity can be posted or queued
 * instead of called inline.
 */
package app.theme.tint;

import com.kabouzeid.appthemehelper.ATHActivity;

public class Recreator implements Runnable {

    public final ATHActivity activity;

    public Recreator(ATHActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recreate();
    }
}
