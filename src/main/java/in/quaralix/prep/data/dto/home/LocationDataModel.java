package in.quaralix.prep.data.dto.home;

import java.util.Map;

import app.json.k_2;

public class LocationDataModel {

    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    /**
     * Uses the same "-1" default as the auth field in sibling models, under a different Java name.
     */
    @k_2(name = "auth")
    public String locationAuth = "-1";

}
