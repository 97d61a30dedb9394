/*
 * Handles either a view-all tap or a CTA tap, with mode choosing which. Mode 0 starts
 * ListGridExpandActivity with extras describing the tapped tab of a HomeZoneAdapter: its type, its
 * heading, the zone heading, the referrer as fragmentName, and the position. Other modes read the
 * CTA button action of a WatchDemoAdapter item, convert it through Gson to a JSONObject, and
 * navigate with PushNavigator.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.data.dto.tortera.TorteRaVideoCtaButtonModel;
import in.quaralix.prep.ui.component.viewall.ListGridExpandActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.tortera.adapters.WatchDemoAdapter;
import notification.PushNavigator;
import com.google.gson.Gson;

// mode 0 opens the "view all" screen of a HomeZoneAdapter tab, any other mode runs a WatchDemoAdapter CTA action.
public final class ViewAllClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public ViewAllClickListener(RecyclerView.Adapter target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
            // The cast is outside the try, so a mismatched target escapes onClick.
            HomeZoneAdapter adapter = (HomeZoneAdapter)this.target;
            int position = this.position;
            try {
                Intent intent = new Intent(adapter.context, ListGridExpandActivity.class);
                // tabs.get runs once for the type and once for the heading. An out-of-range
                // position throws before startActivity and is caught.
                intent.putExtra("type", adapter.tabs.get(position).getType());
                intent.putExtra("zoneheading", adapter.zoneHeading);
                intent.putExtra("fragmentName", adapter.referrer);
                intent.putExtra("com.feed.titles", adapter.tabs.get(position).getHeading());
                intent.putExtra("position", position);
                adapter.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
            }
            default: {
            WatchDemoAdapter adapter = (WatchDemoAdapter)this.target;
            int position = this.position;


            // This branch catches only JSONException. An out-of-range position or a null item
            // therefore propagates out of onClick.
            try {

                TorteRaVideoCtaButtonModel ctaButton =
                        adapter.items.get(position).getCtaButton();

                // A null CTA button or null action leaves the tap without effect.
                if (ctaButton != null) {
                    Object action = ctaButton.getAction();

                    if (action != null) {

                        String json = new Gson().toJson(action);

                        JSONObject obj = new JSONObject(json);

                        new PushNavigator()
                                .navigateFromPayload(obj, adapter.context);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
            }
        }
    }
}
