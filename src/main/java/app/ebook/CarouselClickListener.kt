package app.ebook

import android.view.View
import app.tortera.adapters.TorteRaCarouselAdapter
import com.google.gson.Gson
import notification.PushNavigator
import org.json.JSONObject

/**
 * Row click of a carousel: kind 1 (TorteRaCarouselAdapter) hands the item's action JSON to
 * PushNavigator, like the other TorteRa rows. An item without an action does nothing; a failure
 * is only logged.
 */
class CarouselClickListener(val target: Any, val position: Int, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind != 1) return
        val adapter = target as TorteRaCarouselAdapter
        try {
            val action = adapter.items?.get(position)?.action
            if (action != null) {
                PushNavigator().navigateFromPayload(JSONObject(Gson().toJson(action)), adapter.context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
