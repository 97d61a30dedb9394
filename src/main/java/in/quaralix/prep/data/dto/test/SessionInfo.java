package in.quaralix.prep.data.dto.test;

import java.util.List;

import app.json.k_2;

public class SessionInfo {

    /**
     * Needs a non-null list with at least two entries, start at index 0 and end at index 1, or the
     * get calls throw.
     */
    public SessionInfo(List<String> list){
        this.startTime = list.get(0);
        this.endTime = list.get(1);
    }

    @k_2(name = "st")
    public String startTime;

    @k_2(name = "end")
    public String endTime;
}
