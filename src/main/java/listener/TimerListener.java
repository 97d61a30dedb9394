package listener;

import countdown.TimerEvent;

/** Receives the countdown's text on each tick and its state changes. */
public interface TimerListener {
    void onTimeChanged(String time);

    void onEvent(TimerEvent event);
}
