/*
 * Legend entry pairing a color string with a name, read from JSON.
 */
package in.quaralix.prep.data.dto.analytics;

import com.squareup.moshi.Json;

public class Legends {
    @Json(name = "color")
    public String color;
    @Json(name = "name")
    public String name;
}
