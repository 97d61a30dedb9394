package in.quaralix.prep.data.dto.test;

import java.util.List;
import java.util.Map;

import app.json.k_2;

public class TestResponseModel {

    /**
     * The annotation name testid sits on questionQpi, and qpid sits on questionId. The Java names
     * do not follow the annotation names, so check both before renaming.
     */
    @k_2(name = "testid")
    public String questionQpi;

    @k_2(name = "partid")
    public String partId;

    @k_2(name = "icon")
    public String testImage;

    @k_2(name = "testname")
    public String examName="Test";

    @k_2(name = "course")
    public String course;

    @k_2(name = "qpid")
    public String questionId;

    @k_2(name = "shpid")
    public String shpid;

    /**
     * An int, not a boolean, so callers compare it against numbers.
     */
    @k_2(name = "is_speed_test")
    public int isSpeedTestData;

    @k_2(name = "total")
    public String total;

    @k_2(name = "reporturl")
    public String reporturl;

    @k_2(name = "instructions")
    public String instructions;

    @k_2(name = "pauseurl")
    public String pauseUrl;

    @k_2(name = "analysisurl")
    public String solutionUrl;

    @k_2(name = "submiturl")
    public String submitUrl;

    @k_2(name = "settings")
    public TestSettingObj settings;

    @k_2(name = "panes")
    public Map<String, List<String>> panes;

    @k_2(name = "msgnotsel")
    public String messageNotSelected;

    @k_2(name = "msgsel")
    public String messageSelected;

    @k_2(name = "preview")
    public Map<String, List<String>> preview;

    @k_2(name = "sections")
    public Map<String, Object> sections;

    @k_2(name = "auth")
    public String isAuthenticated = "-1";

    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    @k_2(name = "pdata")
    public PauseTestData pauseData;

    /**
     * Has no annotation, unlike the fields above, and defaults to 0.
     */
    public int switchToQuestion;



}
