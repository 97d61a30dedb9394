package notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.referral.ReferralActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import org.json.JSONObject

/**
 * Opens the screen an action payload (push notification extras, a home item's action, a deep-link
 * response) points at. A payload with a referral address ("refurl", the extra ReferralActivity
 * reads) opens the referral screen, titled by "title"; one with a web address ("web_url" or "url")
 * opens it in NormalWebViewActivity, titled by "action_header" or "title"; any other payload opens
 * the home screen.
 */
class PushNavigator {

    fun navigateFromPayload(payload: JSONObject, context: Context) {
        val url = payload.optString("web_url").ifEmpty { payload.optString("url") }
        val intent = if (payload.optString("refurl").isNotEmpty()) {
            Intent(context, ReferralActivity::class.java)
                .putExtra("refurl", payload.optString("refurl"))
                .putExtra("com.feed.titles", payload.optString("title").ifEmpty { null })
        } else if (url.isNotEmpty()) {
            Intent(context, NormalWebViewActivity::class.java)
                .putExtra("web_url", url)
                .putExtra("action_header", payload.optString("action_header").ifEmpty { payload.optString("title") })
        } else {
            Intent(context, HomeActivity::class.java)
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Same route as [navigateFromPayload]. */
    fun navigate(payload: JSONObject, context: Context) = navigateFromPayload(payload, context)
}
