/*
 * Handles a tap on a home tab banner item, taken from the item list of the adapter's homeTabModel.
 * In the zone fragment, an action containing zone_url goes to the adapter's onZoneAdded callback
 * as an AddZoneModel. Any other action is navigated through PushNavigator.
 */
package app.home.adapter;

import android.view.View;

import in.quaralix.prep.data.dto.home.HomeTabItemData;
import in.quaralix.prep.data.dto.zone.AddZoneModel;

import java.util.List;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import notification.PushNavigator;
import com.google.gson.Gson;

public final class HomeTabItemClickListener implements View.OnClickListener {
    public final HomeTabBannerAdapter host;
    public final int position;

    public HomeTabItemClickListener(HomeTabBannerAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            List<HomeTabItemData> itemList =
                    host.homeTabModel.getItemList();
            // A null list, item or action each ends the tap quietly, without reaching the catch.
            // Only a position out of range throws.
            if (itemList != null) {
                HomeTabItemData item = itemList.get(position);
                if (item != null) {
                    Object action = item.getHomeItemAction();
                    if (action != null) {
                        String json = new Gson().toJson(action);
                        // zone_url is matched as a substring of the serialized action, so it can
                        // match a key or a value.
                        if (StringsKt.equals(host.fragmentName, "zoneFragment", false)
                                && StringsKt.contains(json, "zone_url", false)) {
                            JSONObject obj = new JSONObject(json);
                            // The URL comes first in the model. For example,
                            // {"zone":"z1","zone_url":"u1"} gives AddZoneModel("u1","z1"). A
                            // missing key throws and is caught.
                            String zoneUrl = obj.getString("zone_url");
                            String zone = obj.getString("zone");
                            host.onZoneAdded.invoke(
                                    new AddZoneModel(zoneUrl, zone)
                            );
                        } else {
                            JSONObject obj = new JSONObject(json);
                            new PushNavigator()
                                    .navigateFromPayload(obj, host.context);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A printed failure leaves the banner tap with no effect.
            e.printStackTrace();
        }
    }
}
