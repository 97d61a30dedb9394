package in.quaralix.prep.data.dto.test;

import java.util.List;

import app.json.k_2;

/**
 * Same as PauseTestInfo minus sData. There are no getters, so the private fields are reachable
 * only through reflection.
 */
public class SubmitTestInfo{

    public SubmitTestInfo(String questionId, String optionSelected, List<SessionInfo> sessionInfo) {
        this.questionId = questionId;
        this.optionSelected = optionSelected;
        this.sessionInfo = sessionInfo;
    }

    @k_2(name = "q")
    private String questionId;

    @k_2(name = "o")
    private String optionSelected;

    @k_2(name = "t")
    private List<SessionInfo> sessionInfo;

}
