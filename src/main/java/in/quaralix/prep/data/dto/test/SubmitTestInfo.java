/*
 * Carries one question's id, selected option and timed sessions for a test submission, written by
 * Moshi under the keys q, o and t.
 */
package in.quaralix.prep.data.dto.test;

import java.util.List;

import com.squareup.moshi.Json;

public class SubmitTestInfo{

    public SubmitTestInfo(String questionId, String optionSelected, List<SessionInfo> sessionInfo) {
        this.questionId = questionId;
        this.optionSelected = optionSelected;
        this.sessionInfo = sessionInfo;
    }

    @Json(name = "q")
    private String questionId;

    @Json(name = "o")
    private String optionSelected;

    @Json(name = "t")
    private List<SessionInfo> sessionInfo;

}
