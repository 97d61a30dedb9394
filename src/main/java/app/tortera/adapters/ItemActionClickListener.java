/*
 * Click handler for a WatchDemoAdapter item. It reads the action of the item at the stored
 * position and hands it to PushNavigator.
 */
package app.tortera.adapters;

import android.view.View;

import notification.PushNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    public final WatchDemoAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        WatchDemoAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // position is fixed when the listener is built, so it must still index adapter.items
            // when the click happens; a null action does nothing.
            Object action = adapter.items.get(position).getAction();
            if (action != null) {
                // Only JSONException from building the payload is caught and logged.
                new PushNavigator().navigateFromPayload(new JSONObject(new Gson().toJson(action)), adapter.context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ItemActionClickListener(WatchDemoAdapter watchDemoAdapter, int i) {
        this.adapter = watchDemoAdapter;
        this.position = i;
    }
}
