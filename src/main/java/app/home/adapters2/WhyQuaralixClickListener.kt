package app.home.adapters2

import android.view.View
import com.google.gson.Gson
import notification.PushNavigator
import org.json.JSONObject

/**
 * A tap on a why-us row follows the row's action (its "action" payload) through the push
 * navigator, as the home screen's other action buttons do. A row without an action does nothing.
 */
class WhyQuaralixClickListener(private val adapter: WhyQuaralixAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val action = adapter.items?.getOrNull(position)?.homeItemAction ?: return
            PushNavigator().navigateFromPayload(JSONObject(Gson().toJson(action)), adapter.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
