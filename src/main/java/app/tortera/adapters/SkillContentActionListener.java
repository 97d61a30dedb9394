/*
 * Click handler for a TorteRaHomeAdapter row. It follows the row's content model to its action and
 * passes that to PushNavigator with the adapter's context.
 */
package app.tortera.adapters;

import android.view.View;

import in.quaralix.prep.data.dto.tortera.TorteRaListContentModel;

import notification.PushNavigator;

import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SkillContentActionListener implements View.OnClickListener {
    public final TorteRaHomeAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        TorteRaHomeAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // Both the row's content and the content's action may be null; either case makes the
            // click do nothing.
            TorteRaListContentModel torteRaListContentModel = adapter.items.get(position).getContent();
            if (torteRaListContentModel != null) {
                Object action = torteRaListContentModel.getAction();
                if (action != null) {
                    new PushNavigator().navigateFromPayload(new JSONObject(new Gson().toJson(action)), adapter.context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SkillContentActionListener(TorteRaHomeAdapter torteRaHomeAdapter, int i) {
        this.adapter = torteRaHomeAdapter;
        this.position = i;
    }
}
