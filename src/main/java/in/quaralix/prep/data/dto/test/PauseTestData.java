package in.quaralix.prep.data.dto.test;

import java.util.Map;

/**
 * The saved state of a paused test. TestModuleActivity sends it as JSON when pausing; the server
 * returns it as "pdata" with the test, and TestDataManipulation applies it when the test resumes.
 */
public class PauseTestData {

    /**
     * The answered or visited questions, keyed by question id.
     */
    public Map<String, PauseTestInfo> tdata;

    /**
     * The time left, in seconds.
     */
    public String ltime;

    /**
     * The id of the question that was open when the test was paused.
     */
    public String lqn;

    /**
     * tdata is taken as a raw Map because TestDataMapper.buildPauseInfoMap returns one; its entries
     * are PauseTestInfo values keyed by question id.
     */
    @SuppressWarnings("unchecked")
    public PauseTestData(Map tdata, String ltime, String lqn) {
        this.tdata = tdata;
        this.ltime = ltime;
        this.lqn = lqn;
    }
}
