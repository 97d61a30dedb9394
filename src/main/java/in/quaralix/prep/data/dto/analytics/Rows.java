/*
 * One section row: a name, percentage and raw values as nullable Doubles, and a description.
 */
package in.quaralix.prep.data.dto.analytics;

import com.squareup.moshi.Json;

public class Rows {
    @Json(name = "name")
    public String name;
    @Json(name = "percval")
    public Double percval;
    @Json(name = "value")
    public Double value;
    @Json(name = "desc")
    public String desc;
}
