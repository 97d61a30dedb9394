/*
 * Moshi fills these two public strings from the heading and ai_url keys.
 */
package in.quaralix.prep.data.dto.discuss;

import com.squareup.moshi.Json;

public class AiCoachingModel {

    @Json(name = "heading")
    public String heading;

    @Json(name = "ai_url")
    public String aiUrl;

}
