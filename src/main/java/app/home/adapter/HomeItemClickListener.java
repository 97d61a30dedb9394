/*
 * Handles a tap on a home feed item that has an action. In the zone fragment, an action whose JSON
 * contains zone_url becomes an AddZoneModel for the adapter's callback. Every other action is
 * converted to a JSONObject and navigated through PushNavigator.
 */
package app.home.adapter;

import android.view.View;

import in.quaralix.prep.data.dto.zone.AddZoneModel;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import notification.PushNavigator;
import com.google.gson.Gson;

public final class HomeItemClickListener implements View.OnClickListener{
    public final HomeFeedAdapter host;
    public final int position;

    public HomeItemClickListener(HomeFeedAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {

            Object action = host.items.get(position).getHomeItemAction();

            if (action != null) {
                String json = new Gson().toJson(action);

                // equals with ignoreCase false accepts null, so a null fragmentName just takes the
                // navigation branch.
                if (StringsKt.equals(host.fragmentName, "zoneFragment", false)
                        && StringsKt.contains(json, "zone_url", false)) {

                    JSONObject obj = new JSONObject(json);

                    String zoneurl = obj.getString("zone_url");
                    String zone = obj.getString("zone");

                    host.clickListener.invoke(new AddZoneModel(zoneurl, zone));
                } else {
                    JSONObject obj = new JSONObject(json);
                    new PushNavigator().navigateFromPayload(obj, host.context);
                }
            }

        } catch (
                Exception e) {
            // Lookup, missing-key and JSON failures are printed, and the tap ends with no effect.
            e.printStackTrace();
        }

    }
}
