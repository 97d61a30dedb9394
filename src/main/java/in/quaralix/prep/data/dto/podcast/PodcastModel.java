/*
 * Holds the podcast list as nested untyped lists, plus auth and event fields, annotated so that
 * Gson or Moshi can decode it.
 */
package in.quaralix.prep.data.dto.podcast;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class PodcastModel {

    /**
     * Each inner list holds raw Object values; the field is null if pod is absent.
     */
    @SerializedName("pod")
    @Json(name = "pod")
    public List<List<Object>> podCastList;

    @SerializedName("auth")
    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @SerializedName("ctinfo")
    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

}
