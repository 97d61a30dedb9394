/*
 * Handles a tap on a TopFacultiesAdapter footer item: its action object is converted with Gson to
 * JSON text, parsed into a JSONObject and passed to PushNavigator together with the adapter's
 * context.
 */
package app.liveclass;

import android.view.View;

import com.google.gson.Gson;

import notification.PushNavigator;

import org.json.JSONObject;

public final class HomeItemActionListener implements View.OnClickListener {
    public final TopFacultiesAdapter owner;
    public final int position;

    public HomeItemActionListener(TopFacultiesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The fixed position indexes footerItems as they stand at click time; a null action
            // makes the tap do nothing.
            Object buttonAction = owner.footerItems.get(position).getHomeItemAction();
            if (buttonAction != null) {
                String actionJson = new Gson().toJson(buttonAction);
                PushNavigator pushNavigator = new PushNavigator();
                pushNavigator.navigateFromPayload(new JSONObject(actionJson), owner.context);
            }
        } catch (Exception expection) {
            expection.printStackTrace();
        }
    }
}
