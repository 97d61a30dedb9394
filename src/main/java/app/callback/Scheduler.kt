/*
 * Contract for scheduling at an hour and Date, optionally repeating.
 */
package app.callback

import java.util.Date

interface Scheduler {
    fun schedule(hour: Int, time: Date, repeat: Boolean)
}
