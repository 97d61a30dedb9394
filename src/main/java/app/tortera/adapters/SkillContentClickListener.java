/*
 * Click handler that opens the action held in the content of the TorteRaHomeAdapter row at the
 * stored position, via PushNavigator.
 */
package app.tortera.adapters;

import android.view.View;

import in.quaralix.prep.data.dto.tortera.TorteRaListContentModel;

import notification.PushNavigator;

import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SkillContentClickListener implements View.OnClickListener {
    public final TorteRaHomeAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        TorteRaHomeAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // The content model is optional, and so is its action; when either is null nothing
            // happens.
            TorteRaListContentModel torteRaListContentModel = adapter.items.get(position).getContent();
            if (torteRaListContentModel != null) {
                Object action = torteRaListContentModel.getAction();
                if (action != null) {
                    new PushNavigator().navigateFromPayload(new JSONObject(new Gson().toJson(action)), adapter.context);
                }
            }
        } catch (Exception e) {
            // The broad Exception catch also absorbs an out-of-range position or a Gson or JSON
            // failure, so a bad row only logs a stack trace.
            e.printStackTrace();
        }
    }

    public SkillContentClickListener(TorteRaHomeAdapter torteRaHomeAdapter, int i) {
        this.adapter = torteRaHomeAdapter;
        this.position = i;
    }
}
