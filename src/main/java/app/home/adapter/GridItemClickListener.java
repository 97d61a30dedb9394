/*
 * Handles a tap on a grid cell of a zone pager. The cell's row and column pick an item, and its
 * action either goes to the pager's zone callback as an AddZoneModel or is navigated through
 * PushNavigator.
 */
package app.home.adapter;

import android.view.View;

import in.quaralix.prep.data.dto.zone.AddZoneModel;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import notification.PushNavigator;
import com.google.gson.Gson;

public final class GridItemClickListener implements View.OnClickListener {

    public final int row;
    public final int column;
    public final ZonePagerAdapter host;

    public GridItemClickListener(int row, int column, ZonePagerAdapter host) {
        this.row = row;
        this.column = column;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Items are laid out five per row.
        int index = row * 5 + column;

        try {

            // For example, row 2 and column 3 read items[13]. An index past the list end throws
            // and is caught below.
            Object action = host.items.get(index).getHomeItemAction();

            if (action != null) {

                String json = new Gson().toJson(action);

                // The zone callback is used only when the pager belongs to the zone fragment and
                // the action JSON contains zone_url anywhere in its text.
                if (StringsKt.equals(host.fragmentName, "zoneFragment", false)
                        && StringsKt.contains(json, "zone_url", false)) {

                    JSONObject obj = new JSONObject(json);

                    String zoneUrl = obj.getString("zone_url");
                    String zone = obj.getString("zone");

                    host.clickListener.invoke(new AddZoneModel(zoneUrl, zone));
                } else {
                    JSONObject obj = new JSONObject(json);
                    new PushNavigator().navigateFromPayload(obj, host.context);
                }
            }

        } catch (Exception e) {
            // Missing zone keys, bad indices and parse errors all end here, and nothing is
            // delivered.
            e.printStackTrace();
        }
    }
}
