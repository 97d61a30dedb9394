/*
 * Navigates from a thumbnail row item: its action object, if there is one, goes through Gson to a
 * JSONObject and then to PushNavigator with the adapter's context. There is no zone branch here.
 */
package app.home.adapter;

import android.view.View;

import org.json.JSONObject;

import notification.PushNavigator;
import com.google.gson.Gson;

public final class HomeItemActionListener implements View.OnClickListener {

    public final ThumbRowAdapter host;
    public final int position;

    public HomeItemActionListener(ThumbRowAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            Object action = host.items.get(position).getHomeItemAction();

            // A null action means the tap does nothing. Lookup and parse failures are printed by
            // the catch.
            if (action != null) {
                String json = new Gson().toJson(action);
                JSONObject obj = new JSONObject(json);

                PushNavigator navigator = new PushNavigator();
                navigator.navigateFromPayload(obj, host.context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
