/*
 * Click handler for a TorteRaLargeListAdapter row. It looks up the row's action by the stored
 * position and navigates with it through PushNavigator.
 */
package app.tortera.adapters;

import android.view.View;

import notification.PushNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemActionClickListener implements View.OnClickListener {
    public final TorteRaLargeListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        TorteRaLargeListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // The index captured at construction must still be valid in adapter.items at click
            // time; a null action leaves the click without effect.
            Object action = adapter.items.get(position).getAction();
            if (action != null) {
                // The action is turned into JSON text by Gson and parsed into a JSONObject for
                // navigateFromPayload.
                new PushNavigator().navigateFromPayload(new JSONObject(new Gson().toJson(action)), adapter.context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ListItemActionClickListener(TorteRaLargeListAdapter torteRaLargeListAdapter, int i) {
        this.adapter = torteRaLargeListAdapter;
        this.position = i;
    }
}
