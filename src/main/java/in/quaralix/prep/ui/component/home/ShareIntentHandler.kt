/*
 * Turns an InvokeShare event into a plain-text ACTION_SEND intent carrying the event's subject and
 * text. The intent is wrapped in a system chooser titled "Example Academy" and started from
 * HomeActivity.
 */
package `in`.quaralix.prep.ui.component.home

import android.content.Intent
import `in`.quaralix.prep.data.eventbus.InvokeShare

class ShareIntentHandler(

    private val activity: HomeActivity

) {

    suspend fun handle(event: InvokeShare) {

        val shareIntent = Intent().apply {

            action = Intent.ACTION_SEND

            putExtra(Intent.EXTRA_SUBJECT, event.subjectText)

            putExtra(Intent.EXTRA_TEXT, event.shareText)

            type = "text/plain"
        }

        val shareIntentChooser =

            Intent.createChooser(shareIntent, "Example Academy")

        activity.startActivity(shareIntentChooser)
    }
}
