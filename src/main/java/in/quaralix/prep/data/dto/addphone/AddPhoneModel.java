/*
 * Holds a JSON response's auth string, which starts at "-1", and its ctinfo map of events.
 */
package in.quaralix.prep.data.dto.addphone;

import java.util.Map;

import com.squareup.moshi.Json;

public class AddPhoneModel {
    @Json(name = "auth")
       public String isAuthenticated="-1";

    @Json(name = "ctinfo")
    public Map<String, Object> cleverTapEvents;
}
