/*
 * Moshi reads a post reply into resp, an auth string defaulting to "-1" and a map of event data.
 */
package in.quaralix.prep.data.dto.edge;

import java.util.Map;

import com.squareup.moshi.Json;

public class PostDoubtModel {

    /**
     * Unannotated, so Moshi matches the key resp by field name.
     */
    public int resp;

    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    public int getResp() {
        return resp;
    }

    public void setResp(int resp) {
        this.resp = resp;
    }

}
