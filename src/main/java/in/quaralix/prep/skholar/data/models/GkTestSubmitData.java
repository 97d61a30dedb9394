/*
 * Holds one quiz submission: quiz id, a string-to-string info map, time taken and total. Each
 * field carries matching Gson and Moshi names, so either library reads and writes the same keys,
 * such as "quizid" and "timetaken".
 */
package in.quaralix.prep.skholar.data.models;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class GkTestSubmitData {

    @SerializedName("quizid")
    @Json(name = "quizid")
    public int quizId;

    @SerializedName("quizinfo")
    @Json(name = "quizinfo")
    public HashMap<String, String> quizInfoMap;

    @SerializedName("timetaken")
    @Json(name = "timetaken")
    public long timeTaken;

    @SerializedName("total")
    @Json(name = "total")
    public int total;

    /**
     * Arguments come in a different order from the fields: quizId, timeTaken, total, then the map,
     * which is stored by reference.
     */
    public GkTestSubmitData(int quizId, long timeTaken, int total, HashMap<String, String> quizInfoMap) {
        this.quizId = quizId;
        this.quizInfoMap = quizInfoMap;
        this.timeTaken = timeTaken;
        this.total = total;
    }

    public int getQuizId() {
        return quizId;
    }

    public HashMap<String, String> getQuizInfoMap() {
        return quizInfoMap;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public int getTotal() {
        return total;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public void setQuizInfoMap(HashMap<String, String> quizInfoMap) {
        this.quizInfoMap = quizInfoMap;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
