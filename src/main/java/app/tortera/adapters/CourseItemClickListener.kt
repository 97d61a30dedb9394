/*
 * Handles taps inside a course card's nested feature list. It takes that course's action, turns it
 * into a JSONObject and hands it to PushNavigator with the adapter's context; long clicks do
 * nothing.
 */
package app.tortera.adapters

import android.view.View
import app.quiz3.RecyclerTouchListener
import notification.PushNavigator
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson

class CourseItemClickListener(val courseListAdapter: CourseListAdapter, val position:Int):RecyclerTouchListener.RecyclerClickListener {
    override fun onItemClick(caller: View, selectedPosition: Int) {
        try {
            // Uses position, the course row index fixed when CourseListAdapter built this
            // listener, not selectedPosition, so every feature item in one card navigates with the
            // same course action.
            val actionString = courseListAdapter.courseList[position].action
            if (actionString != null) {
                // A null action skips navigation. Otherwise the action is serialized with Gson and
                // that text is parsed by JSONObject; a JSONException is caught below and only
                // printed, so the tap then does nothing.
                val json = Gson().toJson(actionString)
                PushNavigator().navigateFromPayload(JSONObject(json),courseListAdapter.context)
            }
        }catch (e: JSONException){
            e.printStackTrace()
        }
    }

    override fun onItemLongClick(caller: View, selectedPosition: Int) {

    }
}
