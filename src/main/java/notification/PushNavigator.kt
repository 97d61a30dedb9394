package notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.home.adapters.bannerInfoSuspend
import app.ui.BannerUtils
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Opens the screen an action payload (push notification extras, a home item's action, a deep-link
 * response) points at. A payload with a banner code ("action", with "category", "heading" and
 * "actionurl" as the offer banners carry them) goes to Home's banner handler the way an offer
 * banner tap does; one naming an app screen ("screen", its class) opens that screen with the
 * payload's values as its extras; one with a web address ("web_url" or "url") opens it in
 * NormalWebViewActivity, titled by "action_header" or "title"; any other payload opens the home
 * screen.
 */
class PushNavigator {

    fun navigateFromPayload(payload: JSONObject, context: Context) {
        if (payload.has("action")) {
            val banner = BannerUtils().buildBannerInfo(payload.optString("category"), payload.optString("action"),
                payload.optString("heading"), payload.optString("actionurl"))
            GlobalScope.launch { bannerInfoSuspend(banner) }
            return
        }
        val screen = payload.optString("screen")
        val url = payload.optString("web_url").ifEmpty { payload.optString("url") }
        val intent = if (screen.isNotEmpty()) {
            Intent().setClassName(context, screen).also { intent ->
                payload.keys().forEach { intent.putExtra(it, payload.optString(it)) }
            }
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
