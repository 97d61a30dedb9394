/*
 * Records one question's answer in a paused test: question id, selected option, a list of timed
 * sessions and an extra string. Moshi writes them under the one-letter keys q, o, t and s.
 */
package in.quaralix.prep.data.dto.test;

import java.util.List;

import com.squareup.moshi.Json;

public class PauseTestInfo {

    /**
     * Overwrites the " " default of sData with its argument, which may be null.
     */
    public PauseTestInfo(String questionId, String optionSelected, List<SessionInfo> sessionInfo, String sData) {
        this.questionId = questionId;
        this.optionSelected = optionSelected;
        this.sessionInfo = sessionInfo;
        this.sData = sData;
    }

    @Json(name = "q")
    private String questionId;

    @Json(name = "o")
    private String optionSelected;

    /**
     * Private like the others, and read through both getsData and getSData.
     */
    @Json(name = "s")
    private String sData = " ";

    @Json(name = "t")
    private List<SessionInfo> sessionInfo;

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<SessionInfo> getSessionInfo() {
        return sessionInfo;
    }

    public String getsData() {
        return sData;
    }

    /**
     * The same value as getsData, so Kotlin can read it as sData.
     */
    public String getSData() {
        return sData;
    }
}
