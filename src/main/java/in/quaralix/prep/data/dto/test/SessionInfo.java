/*
 * Holds one start and end time, written by Moshi as st and end.
 */
package in.quaralix.prep.data.dto.test;

import java.util.List;

import com.squareup.moshi.Json;

public class SessionInfo {

    /**
     * Takes index 0 as start and 1 as end; a shorter list throws IndexOutOfBoundsException.
     */
    public SessionInfo(List<String> list){
        this.startTime = list.get(0);
        this.endTime = list.get(1);
    }

    @Json(name = "st")
    public String startTime;

    @Json(name = "end")
    public String endTime;
}
