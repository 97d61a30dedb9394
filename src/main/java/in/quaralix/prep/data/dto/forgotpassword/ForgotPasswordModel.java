package in.quaralix.prep.data.dto.forgotpassword;

import java.util.Map;

import app.json.k_2;

public class ForgotPasswordModel {

    @k_2(name = "reset")
    public String resetKey;

    /**
     * Defaults to "-1", so it is non-null until explicitly reassigned.
     */
    @k_2(name = "auth")
    public String isAuthenticated = "-1";

    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

}
