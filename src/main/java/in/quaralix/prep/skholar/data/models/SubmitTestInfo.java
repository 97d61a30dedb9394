/*
 * Carries one answered question for submission under the keys "q", "o" and "t", the same as
 * PauseTestInfo without "s"; the class has no getters.
 */
package in.quaralix.prep.skholar.data.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class SubmitTestInfo {
    @SerializedName("q")
    @Json(name = "q")
    private String questionId;

    @SerializedName("o")
    @Json(name = "o")
    private String optionSelected;

    @SerializedName("t")
    @Json(name = "t")
    private ArrayList<SessionInfo> sessionInfo;

    /**
     * The session list is stored by reference.
     */
    public SubmitTestInfo(String questionId, String selectedOption, ArrayList<SessionInfo> timeData) {
        this.questionId = questionId;
        this.optionSelected = selectedOption;
        this.sessionInfo = timeData;
    }
}
