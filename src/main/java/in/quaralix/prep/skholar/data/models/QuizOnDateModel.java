/*
 * Wraps a dated quiz as parsed from JSON: question count, quiz id, the list of QuizDataModel
 * questions, submission URL, a done flag, total, time taken and allotted time. Each field's Gson
 * and Moshi names match its key.
 */
package in.quaralix.prep.skholar.data.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class QuizOnDateModel {

    /**
     * Boxed so an absent "numques" stays null instead of zero.
     */
    @SerializedName("numques")
    @Json(name = "numques")
    private Integer numques;
    @SerializedName("quizid")
    @Json(name = "quizid")
    public int quizId;
    @SerializedName("qdata")
    @Json(name = "qdata")
    private List<QuizDataModel> qdata = null;

    @SerializedName("submiturl")
    @Json(name = "submiturl")
    public String submitUrl;

    /**
     * Holds the raw int from "done", which getTestStatus returns unchanged.
     */
    @SerializedName("done")
    @Json(name = "done")
    private int testOver;

    @SerializedName("total")
    @Json(name = "total")
    public int total;

    @SerializedName("timetaken")
    @Json(name = "timetaken")
    public int timeTaken;

    /**
     * This is a string, unlike timeTaken, which is an int, so callers must parse it themselves.
     */
    @SerializedName("timeallotted")
    @Json(name = "timeallotted")
    private String timeallotted;

    public Integer getNumques() {
        return numques;
    }

    public List<QuizDataModel> getQdata() {
        return qdata;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public int getTestStatus() {
        return testOver;
    }

    public String getTimeallotted() {
        return timeallotted;
    }

    public void setNumques(Integer numques) {
        this.numques = numques;
    }

    public void setQdata(List<QuizDataModel> qdata) {
        this.qdata = qdata;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    public void setTimeallotted(String timeallotted) {
        this.timeallotted = timeallotted;
    }
}
