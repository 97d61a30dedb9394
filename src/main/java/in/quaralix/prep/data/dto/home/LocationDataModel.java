/*
 * Carries only an event map and an auth string that stays "-1" when absent.
 */
package in.quaralix.prep.data.dto.home;

import java.util.Map;

import com.squareup.moshi.Json;

public class LocationDataModel {

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    @Json(name = "auth")
    public String locationAuth = "-1";

}
