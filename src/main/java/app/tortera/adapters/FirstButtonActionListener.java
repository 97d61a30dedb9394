/*
 * Click handler that runs the action attached to the first button of a button list, passing it to
 * PushNavigator with the home adapter's context.
 */
package app.tortera.adapters;

import android.view.View;

import in.quaralix.prep.data.dto.tortera.TorteRaContentButtonsModel;

import java.util.List;

import notification.PushNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class FirstButtonActionListener implements View.OnClickListener {
    public final List buttons;
    public final TorteRaHomeAdapter adapter;

    @Override
    public final void onClick(View view) {
        List btnList = this.buttons;
        TorteRaHomeAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(btnList, "$btnList");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // The list must hold at least one TorteRaContentButtonsModel; otherwise get(0) throws
            // IndexOutOfBoundsException, which the JSONException catch does not handle.
            Object action = ((TorteRaContentButtonsModel) btnList.get(0)).getAction();
            if (action != null) {
                // Gson serialises the untyped action to JSON text, which is then parsed into the
                // JSONObject that navigateFromPayload takes.
                new PushNavigator().navigateFromPayload(new JSONObject(new Gson().toJson(action)), adapter.context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FirstButtonActionListener(List list, TorteRaHomeAdapter torteRaHomeAdapter) {
        this.buttons = list;
        this.adapter = torteRaHomeAdapter;
    }
}
