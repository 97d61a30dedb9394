/*
 * Turns a tap on a dynamic item or a TorteRa home item into PushNavigator navigation, with mode
 * choosing the adapter type. Mode 0 reads the action straight from the item. The other mode reads
 * it from the item's content and navigates only when both content and action are present. Mode 0
 * swallows every failure silently, while the other mode prints it.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.data.dto.home.HomeTabItemData;
import in.quaralix.prep.data.dto.tortera.TorteRaListContentModel;

import java.util.List;

import org.json.JSONObject;

import app.tortera.adapters.TorteRaHomeAdapter;
import notification.PushNavigator;
import com.google.gson.Gson;

// mode 0 handles a DynamicItemAdapter item, any other mode a TorteRaHomeAdapter item.
public final class HomeTabClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    /**
     * The target is stored as Object and cast per mode in onClick. The constructor does not check
     * that its type matches the mode.
     */
    public HomeTabClickListener(RecyclerView.Adapter target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
            // The cast is outside the try, so a mismatched target escapes onClick.
            DynamicItemAdapter adapter = (DynamicItemAdapter)this.target;
            int position = this.position;
            try {
                Gson converter = new Gson();
                List<HomeTabItemData> itemSEEMedia = adapter.items;
                // Unlike the TorteRa branch, a null list or null item does not stop here: null
                // is handed to the converter and its result is still parsed.
                HomeTabItemData itemSEEMPOSITION = itemSEEMedia != null ? itemSEEMedia.get(position) : null;

                String jsonString = converter.toJson(itemSEEMPOSITION != null ? itemSEEMPOSITION.getHomeItemAction() : null);
                // When the action is null, Gson's toJson yields the text null, which JSONObject
                // rejects with a JSONException. The empty catch then ends the tap with no
                // navigation and no log.
                JSONObject obList = new JSONObject(jsonString.toString());
                PushNavigator navigator = new PushNavigator();
                navigator.navigateFromPayload(obList, adapter.context);
            } catch (Exception e) {
            }
            break;
            }
            default: {
            TorteRaHomeAdapter adapter = (TorteRaHomeAdapter)this.target;
            int position = this.position;

            try {
                TorteRaListContentModel content =
                        adapter.items.get(position).getContent();

                // A null content or null action skips navigation without reaching the catch.
                if (content != null) {
                    Object action = content.getAction();

                    if (action != null) {
                        String json =
                                new Gson().toJson(action);

                        JSONObject obList = new JSONObject(json);

                        new PushNavigator()
                                .navigateFromPayload(
                                        obList,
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
