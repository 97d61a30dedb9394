/*
 * Holds one item's title1, title2, icon and subtitle strings, using the same keys as
 * AnalyticsSummaryItem.
 */
package in.quaralix.prep.data.dto.analytics;

import com.squareup.moshi.Json;

public class Items {
    @Json(name = "title1")
    public String title1;

    @Json(name = "title2")
    public String title2;

    @Json(name = "icon")
    public String icon;

    @Json(name = "subtitle")
    public String subtitle;

}
