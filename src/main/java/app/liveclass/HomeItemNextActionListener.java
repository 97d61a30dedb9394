/*
 * Handles the next-arrow tap in TopFacultiesAdapter by navigating with the home-item action found
 * one step after the shared index, going through Gson, JSONObject and PushNavigator.
 */
package app.liveclass;

import android.view.View;

import com.google.gson.Gson;

import notification.PushNavigator;

import org.json.JSONObject;

import ref.IndexHolder;

public final class HomeItemNextActionListener implements View.OnClickListener {
    public final TopFacultiesAdapter owner;
    public final IndexHolder nextPosition;

    public HomeItemNextActionListener(TopFacultiesAdapter owner, IndexHolder nextPosition) {
        this.owner = owner;
        this.nextPosition = nextPosition;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The holder's value is read at click time, not at construction, so later changes to
            // it are seen; with value 3 this reads footerItems.get(4).
            Object buttonAction = owner.footerItems.get(nextPosition.value + 1).getHomeItemAction();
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
