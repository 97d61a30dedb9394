/*
 * Holds one session's start and end strings under the keys "st" and "end".
 */
package in.quaralix.prep.skholar.data.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class SessionInfo {

    @SerializedName("st")
    @Json(name = "st")
    public String startTime;

    @SerializedName("end")
    @Json(name = "end")
    public String endTime;

    /**
     * Element 0 is the start and element 1 is the end; fewer than two elements throws
     * IndexOutOfBoundsException, and extra elements are ignored.
     */
    public SessionInfo(ArrayList<String> timeData) {
        this.startTime = timeData.get(0);
        this.endTime = timeData.get(1);
    }
}
