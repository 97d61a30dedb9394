/*
 * One summary entry with two titles, an icon string and a subtitle, each read from the JSON key of
 * the same name.
 */
package in.quaralix.prep.data.dto.analytics;

import com.squareup.moshi.Json;

public class AnalyticsSummaryItem {
    @Json(name = "title1")
    public String title1;

    @Json(name = "title2")
    public String title2;

    @Json(name = "icon")
    public String icon;

    @Json(name = "subtitle")
    public String subtitle;
}
