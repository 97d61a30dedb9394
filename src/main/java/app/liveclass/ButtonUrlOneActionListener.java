/*
 * Handles a tap on the first URL button of a LiveClassAdapter2 row: the row's action object is
 * turned into JSON text with Gson, parsed into a JSONObject and handed to PushNavigator with the
 * adapter's context.
 */
package app.liveclass;

import android.view.View;

import com.google.gson.Gson;

import notification.PushNavigator;

import org.json.JSONObject;

public final class ButtonUrlOneActionListener implements View.OnClickListener {
    public final LiveClassAdapter2 owner;
    public final int position;

    public ButtonUrlOneActionListener(LiveClassAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            // position is fixed when the listener is built, but the list is read at click time, so
            // it names whatever item sits there now; a null action makes the tap do nothing.
            Object buttonAction = owner.items.get(position).getButtonUrlOneAction();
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
