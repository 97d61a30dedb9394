/*
 * Describes one quiz question as read from JSON: correct option, option texts, question text,
 * solution, and a final answer under "selopt". selectedOption and lastTime carry no name
 * annotation and hold state set through their setters.
 */
package in.quaralix.prep.skholar.data.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class QuizDataModel {

    @SerializedName("copt")
    @Json(name = "copt")
    private int copt;
    @SerializedName("opts")
    @Json(name = "opts")
    private List<String> opts;
    @SerializedName("qtext")
    @Json(name = "qtext")
    private String qtext;
    @SerializedName("soln")
    @Json(name = "soln")
    private String soln;
    @SerializedName("selopt")
    @Json(name = "selopt")
    private int finalAnswer = -1;
    private int selectedOption = -1;
    private long lastTime = 0;

    /**
     * Boxes the int copt, so it never returns null.
     */
    public Integer getCopt() {
        return copt;
    }

    public int getFinalAnswer() {
        return finalAnswer;
    }

    public long getLastTime() {
        return lastTime;
    }

    public List<String> getOpts() {
        return opts;
    }

    public String getQtext() {
        return qtext;
    }

    public int getSelectedOption() {
        return selectedOption;
    }

    public String getSoln() {
        return soln;
    }


    /**
     * Unboxes the argument, so a null Integer throws NullPointerException.
     */
    public void setCopt(Integer copt) {
        this.copt = copt;
    }


    public void setFinalAnswer(int finalAnswer) {
        this.finalAnswer = finalAnswer;
    }

    public void setLastTime(long timeSpent) {
        lastTime = timeSpent;
    }


    public void setQtext(String qtext) {
        this.qtext = qtext;
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption = selectedOption;

    }

    public void setSoln(String soln) {
        this.soln = soln;
    }
}
