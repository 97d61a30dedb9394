package in.quaralix.prep.data.dto.playerview;

import java.util.Map;

import app.json.k_2;

/**
 * The four video fields are private, with no setters and no constructor that fills them. Only
 * reflection can populate them, and otherwise they stay null.
 */
public class NativePlayerItem {

    @k_2(name = "native_video_title")
    private String videoTitle;

    @k_2(name = "native_video_url")
    private String videoUrl;

    @k_2(name = "native_video_url_value")
    private String videoValue;

    @k_2(name = "native_video_url_key")
    private String videoKey;

    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    @k_2(name = "auth")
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
