/*
 * One titled tab of analysis output holding its blocks; the block list starts as null.
 */
package in.quaralix.prep.data.dto.analytics;

import java.util.List;

import com.squareup.moshi.Json;

public class AnalyticsData {

    @Json(name = "blocks")
    public List<Blocks> blocks=null;
    @Json(name = "title")
    public String title;

}
