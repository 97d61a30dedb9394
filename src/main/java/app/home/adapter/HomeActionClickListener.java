/*
 * Handles a tap on a home feed item by serializing the item's action with Gson. In the zone
 * fragment, an action containing zone_url is passed to the adapter's callback as an AddZoneModel.
 * Any other action is parsed into a JSONObject and navigated through PushNavigator.
 */
package app.home.adapter;

import android.view.View;

import in.quaralix.prep.data.dto.zone.AddZoneModel;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import notification.PushNavigator;
import com.google.gson.Gson;

public final class HomeActionClickListener implements View.OnClickListener {
    public final HomeFeedAdapter host;
    public final int position;

    public HomeActionClickListener(HomeFeedAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            // position is fixed when the listener is built, so if the list has shrunk since then,
            // get throws and the catch handles it.
            Object action = host.items.get(position).getHomeItemAction();

            if (action != null) {

                String json = new Gson().toJson(action);

                if (StringsKt.equals(host.fragmentName, "zoneFragment", false) &&
                        StringsKt.contains(json, "zone_url", false)) {

                    JSONObject obj = new JSONObject(json);

                    // Both keys must be present. Otherwise getString throws and the catch drops
                    // the tap.
                    String zoneUrl = obj.getString("zone_url");
                    String zone = obj.getString("zone");

                    host.clickListener.invoke(new AddZoneModel(zoneUrl, zone));
                } else {
                    JSONObject obj = new JSONObject(json);
                    new PushNavigator().navigateFromPayload(obj, host.context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
