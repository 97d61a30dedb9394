/*
 * Async step that writes the request's ads id into the shared click parameters, sends them to the
 * given web view as a native-click gmsg, and completes at once with an empty JSON object.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeClickHandler implements AsyncFunction {

    public final SnackbarUtils adRequestState;
    public final JSONObject clickParams;

    public NativeClickHandler(SnackbarUtils adRequestState, JSONObject clickParams) {
        this.adRequestState = adRequestState;
        this.clickParams = clickParams;
    }

    @Override
    public final ListenableResult apply(Object adWebView) throws JSONException {
        this.clickParams.put("ads_id", this.adRequestState.adsId);
        AdWebViewContract adWebView2 = (AdWebView) adWebView;
        adWebView2.sendGmsg("google.afma.nativeAds.handleClickGmsg", this.clickParams);

        return new ImmediateResult<>(new JSONObject());
    }
}
