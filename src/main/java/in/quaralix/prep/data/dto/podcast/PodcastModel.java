package in.quaralix.prep.data.dto.podcast;

import java.util.List;
import java.util.Map;

import rc.b_2;

import app.json.k_2;

public class PodcastModel {

    /**
     * Each inner list is an untyped row, and callers index and cast its entries.
     */
    @b_2("pod")
    @k_2(name = "pod")
    public List<List<Object>> podCastList;

    @b_2("auth")
    @k_2(name = "auth")
    public String isAuthenticated = "-1";

    @b_2("ctinfo")
    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

}
