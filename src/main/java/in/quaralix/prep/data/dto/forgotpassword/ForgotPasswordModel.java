/*
 * Moshi reads a password reset reply into the reset value, an auth string defaulting to "-1" and
 * an event map.
 */
package in.quaralix.prep.data.dto.forgotpassword;

import java.util.Map;

import com.squareup.moshi.Json;

public class ForgotPasswordModel {

    @Json(name = "reset")
    public String resetKey;

    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

}
