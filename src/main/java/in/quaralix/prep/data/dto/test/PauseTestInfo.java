package in.quaralix.prep.data.dto.test;

import java.util.List;

import app.json.k_2;

public class PauseTestInfo {

    /**
     * Stores the session list by reference without copying it, so changes to the caller's list
     * still show here.
     */
    public PauseTestInfo(String questionId, String optionSelected, List<SessionInfo> sessionInfo, String sData) {
        this.questionId = questionId;
        this.optionSelected = optionSelected;
        this.sessionInfo = sessionInfo;
        this.sData = sData;
    }

    @k_2(name = "q")
    private String questionId;

    @k_2(name = "o")
    private String optionSelected;

    /**
     * The " " initializer is always overwritten by the constructor, so a null sData argument
     * leaves this null.
     */
    @k_2(name = "s")
    private String sData = " ";

    @k_2(name = "t")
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
}
