/*
 * Handles the previous-arrow tap in TopFacultiesAdapter by navigating with the home-item action at
 * the shared index, converting it through Gson and JSONObject and passing it to PushNavigator.
 */
package app.liveclass;

import android.view.View;

import com.google.gson.Gson;

import notification.PushNavigator;

import org.json.JSONObject;

import ref.IndexHolder;

public final class HomeItemPreviousActionListener implements View.OnClickListener {
    public final TopFacultiesAdapter owner;
    public final IndexHolder nextPosition;

    public HomeItemPreviousActionListener(TopFacultiesAdapter owner, IndexHolder nextPosition) {
        this.owner = owner;
        this.nextPosition = nextPosition;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The index is used unchanged and read at click time; with value 3 this reads
            // footerItems.get(3), the item just before the one the next-arrow listener would pick.
            Object buttonAction = owner.footerItems.get(nextPosition.value).getHomeItemAction();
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
