package deeplink

import android.app.Activity
import notification.PushNavigator
import org.json.JSONObject

/** Routes an action JSON from a screen; the same job as PushNavigator. */
class DeepLinkNavigator {
    fun navigate(payload: JSONObject, activity: Activity) = PushNavigator().navigate(payload, activity)
}
