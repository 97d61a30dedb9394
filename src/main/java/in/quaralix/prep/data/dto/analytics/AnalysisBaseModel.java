/*
 * Top-level analysis response that Moshi maps from JSON keys. It carries integer flags, a string
 * table, solution and web-view URLs, and nested objects for the analysis, the older summary and
 * the coaching. Fields start with their initial values, such as an empty ctinfo map and an auth of
 * "-1".
 */
package in.quaralix.prep.data.dto.analytics;

import in.quaralix.prep.data.dto.testsummary.AiCoachingModel;
import in.quaralix.prep.data.dto.testsummary.SummeryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class AnalysisBaseModel {
    /**
     * Bound to the analysisv4 key rather than a key matching its name; it starts at 0.
     */
    @Json(name = "analysisv4")
    public int showOldResponse = 0;
    @Json(name = "usenewtestapp")
    public int useNewTestApp;
    @Json(name = "showshare")
    public int showShare;
    @Json(name = "table")
    public List<List<String>> tableList;
    @Json(name = "solnurl")
    public String solutionUrl;
    @Json(name = "analysis")
    public AnalyticsModel analyticsModel;
    @Json(name = "analysisold")
    public SummeryModel summeryModel;
    @Json(name = "aicoach")
    public AiCoachingModel aiCoaching;
    @Json(name = "webview")
    public String detailAnalysisWebView;

    @Json(name = "ctinfo")
    public Map<String, Object> cleverTapEvents = new HashMap<>();
    @Json(name = "auth")
    public String isAuthenticated="-1";

}
