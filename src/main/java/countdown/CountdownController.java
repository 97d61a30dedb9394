package countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import listener.TimerListener;

import java.io.IOException;
import java.util.Objects;

/**
 * Process-wide singleton around a CountDownTimer. It writes HH:MM:SS to the bound TextView and
 * reports TimerEvents to the listener.
 */
public class CountdownController {

    public static CountdownController instance = null;
    public TimerListener listener;

    public RemainingTime timeSpan;
    public TextView timeView;

    /**
     * Three minutes, which is 180000 ms.
     */
    public long endingThreshold = 1000L * 60 * 3;
    public long remainingMillis = 0;
    public boolean running = false;

    public CountDownTimer timer;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized CountdownController getInstance() {
        if(instance == null) {
            instance = new CountdownController();
        }

        return instance;
    }

    /**
     * Usage:
     * pick a TextView object, pick a RemainingTime, and the implementation of the
     * listener.
     *
     * @param timeView textview of the time
     * @param time time control for the timer
     * @param listener listener destination
     * @return this
     */
    public CountdownController bind(TextView timeView, RemainingTime time, TimerListener listener) {
        // Overwrites earlier bindings on the shared instance, so the last caller wins.
        this.timeView = timeView;
        this.timeSpan = time;
        this.listener = listener;

        return this;
    }

    /**
     * Reset the internal timer, fire the force-finished event to listener and clear the text.
     */
    public void reset() {
        // running is cleared even with no timer. The event and the text reset happen only once a
        // timer exists.
        this.running = false;
        if(this.timer != null) {
            this.timer.cancel();
            // Zeroed so that a resume after reset does not continue from the old position.
            this.remainingMillis = 0;

            if(this.listener != null)
                this.listener.onEvent(TimerEvent.FORCE_FINISHED);
            if(this.timeView != null)
                this.timeView.setText("00:00:00");
            // Nothing is left to resume: the next screen's resume must not restart this timer
            // (at 0 ms it would report FINISHED to the screen that was reset).
            this.timer = null;
        }
    }

    /**
     * Pause the current instance, fire certain event to listener.
     */
    public void pause(){
        // remainingMillis keeps its last tick value, which resume continues from.
        if(running){
            if(this.timer != null) {
                this.timer.cancel();

                if(this.listener != null)
                    this.listener.onEvent(TimerEvent.PAUSED);
            }

            running = false;
        }
    }

    /**
     * Resume the current timer from where the timer is at.
     */
    public void resume() {
        if(running)
            return;

        // Resume needs a timer started at least once. A failure from start2 is printed, and
        // RESUMED is still sent.
        if(this.timer != null) {
            try {
                start2(true /* resume previous state */);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(this.listener != null)
                this.listener.onEvent(TimerEvent.RESUMED);
        }
    }

    public void updateText() {
        if (timeSpan != null) {
            // Example: stored 3725 becomes 3726 and then 3725 again, shown as 01:02:05. Hours
            // above 99 print every digit.
            long remainingTime = (timeSpan.getSeconds() - 1) * 1000 / 1000L;
            int hours = (int) (remainingTime / 3600);
            remainingTime -= hours * 3600;
            int minutes = (int) (remainingTime / 60);
            int seconds = (int) (remainingTime % 60);

            if(timeView != null)
                timeView.setText(((hours < 10) ? "0" + hours : hours) + ":" +
                        ((minutes < 10) ? "0" + minutes : minutes) + ":" +
                        ((seconds < 10) ? "0" + seconds : seconds));
        }
    }

    /**
     * Start the timer.
     * @param resume current timer instance, either reset the time span or start from where the timer is at right now.
     * @throws IOException if the starting time is 0.
     */
    public void start2(boolean resume) throws IOException {
        // Both timeView and timeSpan must be bound first, or a NullPointerException follows.
        Objects.requireNonNull(this.timeView, "textview is null");

        if(running && this.timer != null)
            this.timer.cancel();
        // The running timer, if any, is stopped, so a new one is made below.
        running = false;

        if (timeSpan.getSeconds() == 0 && this.remainingMillis == 0)
            throw new IOException("starting time cannot be 0");

        // A fresh start uses getSeconds()*1000, so stored 60 gives 61000 ms. A resume uses the
        // last tick's value.
        long time = (resume) ? this.remainingMillis : this.timeSpan.getSeconds() * 1000;

        if(!running) {
            running = true;
            // Ticks once per 1000 ms.
            timer = new CountDownTimer(time, 1000) {

                private int hours, minutes, seconds;

                public void onTick(long remainingTime) {
                    // Saved on every tick so that pause and resume can continue from here.
                    remainingMillis = remainingTime;

                    // Example: 3725000 ms gives 1 h, 2 min, 5 s.
                    hours = (int) (remainingTime / 1000 / 3600);
                    minutes = (int) ((remainingTime / 1000 - hours * 3600) / 60);
                    seconds = (int) (remainingTime / 1000 % 60);

                    if(timeView != null) {
                        // Only show times that fit within the configured time span
                        if ((CountdownController.this.timeSpan.getSeconds() - 1) * 1000 >= remainingMillis)
                            timeView.setText(((hours < 10) ? "0" + hours : hours) + ":" +
                                    ((minutes < 10) ? "0" + minutes : minutes) + ":" +
                                    ((seconds < 10) ? "0" + seconds : seconds));
                    }

                    // Fires on every tick while under the threshold, not just once.
                    if(remainingTime < endingThreshold) {
                        if(listener != null)
                            listener.onEvent(TimerEvent.TIME_ENDING);
                    }
                }

                public void onFinish() {
                    if(timeView != null)
                        timeView.setText("00:00:00");
                    remainingMillis = 0;
                    running = false;
                    // Nothing is left to resume, as after reset.
                    CountdownController.this.timer = null;

                    if(listener != null)
                        listener.onEvent(TimerEvent.FINISHED);
                }
            }.start();
        }
    }

    /** The same flag as running, for callers that read it as a property. */
    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public CountDownTimer getCountDownTimer() {
        return timer;
    }

    /** start2 under the name the test screens call. */
    public void start(boolean resume) throws IOException {
        start2(resume);
    }
}
