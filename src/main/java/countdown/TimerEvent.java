/*
 * Events the countdown controllers report to TimerListener.onEvent.
 */
package countdown;

public enum TimerEvent {
    TIME_ENDING,
    PAUSED,
    RESUMED,
    FORCE_FINISHED,
    FINISHED
}
