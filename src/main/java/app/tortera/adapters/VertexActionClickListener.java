/*
 * Click handler for a CourseListAdapter row. It reads the course's action at the stored position
 * and navigates with it through PushNavigator.
 */
package app.tortera.adapters;

import android.view.View;

import notification.PushNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class VertexActionClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CourseListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // position comes from the constructor and must still index adapter.courseList when
            // clicked; a null action makes the click a no-op.
            Object action = adapter.courseList.get(position).getAction();
            if (action != null) {
                // Gson serialises the action and the text is parsed into the JSONObject payload
                // that navigateFromPayload expects.
                new PushNavigator().navigateFromPayload(new JSONObject(new Gson().toJson(action)), adapter.context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public VertexActionClickListener(CourseListAdapter courseListAdapter, int i) {
        this.adapter = courseListAdapter;
        this.position = i;
    }
}
