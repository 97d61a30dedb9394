/*
 * Analysis section of the response: a title, a solution URL, the tabs as AnalyticsData objects,
 * and a SummeryBaseResponse read from the sharedata key.
 */
package in.quaralix.prep.data.dto.analytics;

import in.quaralix.prep.data.dto.testsummary.SummeryBaseResponse;

import java.util.List;

import com.squareup.moshi.Json;

public class AnalyticsModel {

    @Json(name = "solutionurl")
    public String solutionUrl;
    @Json(name = "title")
    public String title;
    @Json(name = "tabs")
    public List<AnalyticsData> tabs=null;
    @Json(name = "sharedata")
    public SummeryBaseResponse summaryShareData;

}
