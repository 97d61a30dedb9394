/*
 * Routes a tap on a list item to its action, with mode choosing the adapter type. For a zone list
 * item in the zone fragment, an action whose JSON contains zone_url goes to the adapter's callback
 * as an AddZoneModel. Other actions are serialized with Gson, parsed into a JSONObject and
 * navigated through PushNavigator. For a TorteRa home item, the action is read from the item's
 * content and always navigated. Failures inside either branch are printed, and the tap is dropped.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.data.dto.home.HomeTabItemData;
import in.quaralix.prep.data.dto.tortera.TorteRaListContentModel;
import in.quaralix.prep.data.dto.zone.AddZoneModel;

import org.json.JSONObject;

import app.tortera.adapters.TorteRaHomeAdapter;
import kotlin.text.StringsKt;
import notification.PushNavigator;
import com.google.gson.Gson;

// mode 0 handles a ZoneListAdapter item, any other mode a TorteRaHomeAdapter item.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * mode 0 casts target to ZoneListAdapter and any other value to TorteRaHomeAdapter. The
     * casts sit outside the try, so a mismatch escapes onClick.
     */
    public final int mode;
    /**
     * This is either a ZoneListAdapter or a TorteRaHomeAdapter. It is read only through its items
     * and context, plus fragmentName and clickListener for zones.
     */
    public final Object target;
    /**
     * An index into the adapter's items, fixed when the listener is built. An index past the
     * current end of the list throws inside the try and is caught.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
            ZoneListAdapter adapter = (ZoneListAdapter)this.target;
            int position = this.position;
            try {

                HomeTabItemData item =
                        adapter.items.get(position);
                // A null item throws NullPointerException here, and the catch absorbs it.
                Object action = item.getHomeItemAction();

                if (action != null) {

                    String json = new Gson().toJson(action);

                    // Both conditions must hold. A null fragmentName, or JSON text without
                    // zone_url anywhere, falls through to navigation.
                    if (StringsKt.equals(adapter.fragmentName, "zoneFragment", false) &&
                            StringsKt.contains(json, "zone_url", false)) {

                        JSONObject obj = new JSONObject(json);

                        // For example, {"zone_url":"u","zone":"z"} gives AddZoneModel("u","z"). A
                        // missing key throws JSONException and no callback is made.
                        String zoneUrl = obj.getString("zone_url");
                        String zone = obj.getString("zone");

                        adapter.clickListener.invoke(new AddZoneModel(zoneUrl, zone));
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
            TorteRaHomeAdapter adapter = (TorteRaHomeAdapter)this.target;
            int position = this.position;

            try {
                TorteRaListContentModel content =
                        adapter.items.get(position).getContent();

                // If the content or its action is null, the tap has no effect. This adapter has no
                // zone branch.
                if (content != null) {
                    Object action = content.getAction();

                    if (action != null) {
                        String json =
                                new Gson().toJson(action);

                        JSONObject obj = new JSONObject(json);

                        new PushNavigator()
                                .navigateFromPayload(
                                        obj,
                                        adapter.context
                                );
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
            }
        }
    }
}
