package app.courses;

import android.view.View;

import notification.PushNavigator;

import org.json.JSONObject;

public final class JsonItemClickListener implements View.OnClickListener {

    public final MockBannerAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        try {
            // The banner string is parsed as JSON. A parse or navigation failure is caught and
            // only printed, so the click does nothing else.
            new PushNavigator().navigateFromPayload(new JSONObject(this.owner.banners.get(this.position)), this.owner.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonItemClickListener(MockBannerAdapter mAdapter, int mPosition) {
        this.owner = mAdapter;
        this.position = mPosition;
    }
}
