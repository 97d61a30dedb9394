/*
 * Runs one shared Android CountDownTimer over a RemainingTime. Remaining time goes to the listener
 * as text through onTimeChanged, and state changes go through onEvent. The timer, running and
 * remainingMillis fields are shared between start3, reset and the timer callbacks. Callers set
 * timeSpan and listener on the instance before start3. start3(false) counts the full span, and
 * start3(true) continues from the last tick.
 */
package countdown;

import android.os.CountDownTimer;

import listener.TimerListener;

import java.io.IOException;

public class SimpleCountdownController {

    public static SimpleCountdownController instance = null;
    public TimerListener listener;

    public RemainingTime timeSpan;

    public long remainingMillis = 0;
    public boolean running = false;

    public CountDownTimer timer;

    /**
     * Creation is synchronized, so every caller gets the same instance and shares its timer and
     * listener.
     */
    public static synchronized SimpleCountdownController getInstance() {
        if(instance == null) {
            instance = new SimpleCountdownController();
        }

        return instance;
    }

    /**
     * Reset the internal timer and fire the force-finished event to listener.
     */
    public void reset() {
        // running is cleared even when no timer exists, but FORCE_FINISHED fires only when a timer
        // was made.
        this.running = false;
        if(this.timer != null) {
            this.timer.cancel();
            this.remainingMillis = 0;

            if(this.listener != null)
                this.listener.onEvent(TimerEvent.FORCE_FINISHED);
        }
    }


    public void updateText() {
        if (timeSpan != null) {
            // Undoes the +1 from getSeconds: a stored 3725 becomes 1 hour, 2 minutes, 5 seconds,
            // shown as " 01:02:05". Hours under 100 are padded to three characters.
            long remainingTime = (timeSpan.getSeconds() - 1) * 1000 / 1000L;
            int hours = (int) (remainingTime / 3600);
            remainingTime -= hours * 3600;
            int minutes = (int) (remainingTime / 60);
            int seconds = (int) (remainingTime % 60);

            if(listener != null)
                this.listener.onTimeChanged(((hours < 10) ? " 0" + hours : ((hours < 100) ? " " + hours : hours)) + ":" +
                        ((minutes < 10) ? "0" + minutes : minutes) + ":" +
                        ((seconds < 10) ? "0" + seconds : seconds));
        }
    }

    /**
     * Start the timer.
     * @param resume current timer instance, either reset the time span or start from where the timer is at right now.
     * @throws IOException if the starting time is 0.
     */
    public void start3(boolean resume) throws IOException {

        // Clearing running lets the branch below build a fresh timer; otherwise a second call
        // would only cancel the old one.
        if(running && this.timer != null) {
            this.timer.cancel();
            running = false;
        }

        // timeSpan must already be set, or this line throws NullPointerException.
        if (timeSpan.getSeconds() == 0 && this.remainingMillis == 0)
            throw new IOException("starting time cannot be 0");

        // A stored 60 seconds gives 61000 ms from getSeconds; resume uses the milliseconds saved
        // by the last tick instead.
        long time = (resume) ? this.remainingMillis : this.timeSpan.getSeconds() * 1000;

        if(!running) {
            running = true;
            timer = new CountDownTimer(time, 1000) {

                private int hours, minutes, seconds;

                public void onTick(long remainingTime) {
                    // Saved on each tick so that start3(true) continues from here.
                    remainingMillis = remainingTime;

                    // For 3725000 ms this gives 1, 2 and 5.
                    hours = (int) (remainingTime / 1000 / 3600);
                    minutes = (int) ((remainingTime / 1000 - hours * 3600) / 60);
                    seconds = (int) (remainingTime / 1000 % 60);

                    if(listener != null)
                        listener.onTimeChanged(((hours < 10) ? " 0" + hours : ((hours < 100) ? " " + hours : hours)) + ":" +
                                ((minutes < 10) ? "0" + minutes : minutes) + ":" +
                                ((seconds < 10) ? "0" + seconds : seconds));

                    // Fires on every tick below 180000 ms, not once, so a listener sees
                    // TIME_ENDING about every second near the end.
                    if(remainingTime < (1000L * 60 * 3)) {
                        if(listener != null)
                            listener.onEvent(TimerEvent.TIME_ENDING);
                    }
                }

                // running is left unchanged here, so the next start3 cancels this finished timer
                // before making a new one.
                public void onFinish() {
                    if(listener != null) {
                        listener.onTimeChanged("00:00:00");
                        remainingMillis = 0;

                        listener.onEvent(TimerEvent.FINISHED);
                    }

                }
            }.start();
        }
    }
}
