/*
 * Moshi fills a video's title, URL, value and key from the native_video_* keys. The getters expose
 * those four read-only, and there are public auth and event fields beside them.
 */
package in.quaralix.prep.data.dto.playerview;

import java.util.Map;

import com.squareup.moshi.Json;

public class NativePlayerItem {

    @Json(name = "native_video_title")
    private String videoTitle;

    @Json(name = "native_video_url")
    private String videoUrl;

    @Json(name = "native_video_url_value")
    private String videoValue;

    @Json(name = "native_video_url_key")
    private String videoKey;

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    /**
     * Left at "-1" when the JSON carries no auth key.
     */
    @Json(name = "auth")
    public String isAuthenticated = "-1";

    public String getVideoKey() {
        return videoKey;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoValue() {
        return videoValue;
    }

}
