package timer

import countdown.TimerEvent

/**
 * The countdown's listener as the test screens write it: state changes arrive in onTimerEvent.
 * The tick text is already shown by the countdown itself.
 */
interface TimerListener : listener.TimerListener {
    fun onTimerEvent(event: TimerEvent)

    override fun onEvent(event: TimerEvent) = onTimerEvent(event)

    override fun onTimeChanged(time: String) {}
}
