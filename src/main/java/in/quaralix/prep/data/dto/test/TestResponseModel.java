/*
 * Moshi decodes a test's launch response into this object. It holds ids, names, URLs for the
 * report, pause, analysis and submit steps, settings, pane and preview maps, sections, auth and
 * event data, and the pause data under pdata.
 */
package in.quaralix.prep.data.dto.test;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class TestResponseModel {

    /**
     * The names do not match the keys: testid goes to questionQpi, and qpid goes to questionId.
     */
    @Json(name = "testid")
    public String questionQpi;

    @Json(name = "partid")
    public String partId;

    @Json(name = "icon")
    public String testImage;

    /**
     * Keeps "Test" when testname is absent.
     */
    @Json(name = "testname")
    public String examName="Test";

    @Json(name = "course")
    public String course;

    @Json(name = "qpid")
    public String questionId;

    @Json(name = "shpid")
    public String shpid;

    /**
     * An int read from is_speed_test, so a missing key reads as 0.
     */
    @Json(name = "is_speed_test")
    public int isSpeedTestData;

    @Json(name = "total")
    public String total;

    @Json(name = "reporturl")
    public String reporturl;

    @Json(name = "instructions")
    public String instructions;

    @Json(name = "pauseurl")
    public String pauseUrl;

    @Json(name = "analysisurl")
    public String solutionUrl;

    @Json(name = "submiturl")
    public String submitUrl;

    @Json(name = "settings")
    public TestSettingObj settings;

    @Json(name = "panes")
    public Map<String, List<String>> panes;

    @Json(name = "msgnotsel")
    public String messageNotSelected;

    @Json(name = "msgsel")
    public String messageSelected;

    @Json(name = "preview")
    public Map<String, List<String>> preview;

    @Json(name = "sections")
    public Map<String, Object> sections;

    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    @Json(name = "pdata")
    public PauseTestData pauseData;

    /**
     * Has no Json annotation, so Moshi maps it by the field name switchToQuestion.
     */
    public int switchToQuestion;



}
