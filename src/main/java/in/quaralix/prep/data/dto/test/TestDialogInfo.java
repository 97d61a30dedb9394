package in.quaralix.prep.data.dto.test;

import java.util.LinkedHashMap;

/**
 * Counts shown by the submit dialog (attempted, marked for review, unattempted) and the answers to
 * submit, keyed by question id (TestDataMapper.buildSubmitInfoList).
 */
public class TestDialogInfo {
    private final int attempted;
    private final int fav;
    private final int unattemped;
    public final LinkedHashMap<String, SubmitTestInfo> submitMap;

    public TestDialogInfo(int attempted, int fav, int unattemped, LinkedHashMap<String, SubmitTestInfo> submitMap) {
        this.attempted = attempted;
        this.fav = fav;
        this.unattemped = unattemped;
        this.submitMap = submitMap;
    }

    public int getAttempted() {
        return attempted;
    }

    public int getFav() {
        return fav;
    }

    public int getUnattemped() {
        return unattemped;
    }

    public LinkedHashMap<String, SubmitTestInfo> getSubmitMap() {
        return submitMap;
    }
}
