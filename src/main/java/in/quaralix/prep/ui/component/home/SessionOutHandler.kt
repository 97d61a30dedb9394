/*
 * Reacts to a SessionOut event by finishing HomeActivity, without reading the event's contents.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.SessionOut

class SessionOutHandler(

    private val activity: HomeActivity

) {

    suspend fun handle(event: SessionOut) {

        activity.finish()
    }
}
