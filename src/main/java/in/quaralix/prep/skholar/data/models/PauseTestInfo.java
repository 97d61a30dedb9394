/*
 * Records a paused question's state under short JSON keys for Gson and Moshi: "q" for the question
 * id, "o" for the chosen option, "t" for the list of timed sessions and "s" for an extra string.
 */
package in.quaralix.prep.skholar.data.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class PauseTestInfo {
    @SerializedName("q")
    @Json(name = "q")
    private String questionId;

    @SerializedName("o")
    @Json(name = "o")
    private String optionSelected;

    @SerializedName("t")
    @Json(name = "t")
    private ArrayList<SessionInfo> sessionInfo;

    @SerializedName("s")
    @Json(name = "s")
    private String sData = " ";

    public PauseTestInfo(String questionId, String optionSelected, ArrayList<SessionInfo> sessionInfo, String sData) {
        this.questionId = questionId;
        this.optionSelected = optionSelected;
        this.sessionInfo = sessionInfo;
        this.sData = sData;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getQuestionId() {
        return questionId;
    }

    public ArrayList<SessionInfo> getSessionInfo() {
        return sessionInfo;
    }

    public String getsData() {
        return sData;
    }
}
