/*
 * Turns a tap on a banner or quote item into navigation, with mode choosing which adapter the
 * target is. The item's action object is serialized with Gson, parsed again as a JSONObject and
 * passed to PushNavigator along with the adapter's context. In mode 0 there is one exception to
 * this: when the adapter belongs to the zone fragment and the action text mentions zone_url, the
 * zone URL and name go to the adapter's click callback instead. Any exception inside either branch
 * is printed, and the tap then has no effect.
 */
package app.home.adapter;

import android.view.View;

import in.quaralix.prep.data.dto.home.HomeTabItemData;
import in.quaralix.prep.data.dto.zone.AddZoneModel;

import org.json.JSONObject;

import app.tortera.adapters.TorteRaQuotesAdapter;
import kotlin.text.StringsKt;
import notification.PushNavigator;
import com.google.gson.Gson;

// mode 0 handles a BannerPagerAdapter item, any other mode a TorteRaQuotesAdapter item.
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public ActionClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
            // The cast runs before the try, so a target of another type throws ClassCastException
            // out of onClick.
            BannerPagerAdapter adapter = (BannerPagerAdapter)this.target;
            int position = this.position;
            try {
                HomeTabItemData item =
                        adapter.items.get(position);
                // A null item throws here, and a position past the list end throws in get; the
                // catch below absorbs both.
                Object action = item.getHomeItemAction();

                if (action != null) {
                    String json = new Gson().toJson(action);

                    // The zone_url test is a substring match on the whole JSON text, so it matches
                    // a key or a value. A null fragmentName compares unequal and takes the
                    // navigation branch.
                    if (StringsKt.equals(adapter.fragmentName, "zoneFragment", false)
                            && StringsKt.contains(json, "zone_url", false)) {

                        JSONObject obj = new JSONObject(json);

                        // getString throws JSONException when either key is missing, so no
                        // callback is made. For example, {"zone_url":"u","zone":"z"} gives
                        // AddZoneModel("u","z").
                        String zoneurl = obj.getString("zone_url");
                        String zone = obj.getString("zone");
                        adapter.clickListener.invoke(new AddZoneModel(zoneurl, zone));
                    } else {
                        JSONObject obj = new JSONObject(json);
                        new PushNavigator().navigateFromPayload(obj, adapter.context);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
            }
            default: {
            TorteRaQuotesAdapter adapter = (TorteRaQuotesAdapter)this.target;
            int position = this.position;
            try {
                // Unlike mode 0, this branch has no zone callback. A null action simply leaves the
                // tap without effect.
                if (adapter.items.get(position).getAction() != null) {
                    String json = (new Gson()).toJson(adapter.items.get(position).getAction());
                    JSONObject obj = new JSONObject(json);
                    (new PushNavigator()).navigateFromPayload(obj, adapter.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
            }
        }
    }
}
