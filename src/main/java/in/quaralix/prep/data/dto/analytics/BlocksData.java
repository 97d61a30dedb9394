/*
 * Content of one analysis block, parsed by Moshi. A block can carry table rows, summary items,
 * score and percentile, bar and line graph values, progress values, user and topper times, and
 * per-key correct, wrong, accuracy and visited lists. Any field whose key is absent keeps its
 * initial value.
 */
package in.quaralix.prep.data.dto.analytics;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class BlocksData {
    @Json(name = "titlerow")
    public List<String> titlerow;
    /**
     * Each inner list is one table row. Cells are typed Object, so Moshi decodes them as Strings,
     * Doubles (for any JSON number) or other generic JSON values.
     */
    @Json(name = "rows")
    public List<List<Object>> tableRowList;
    @Json(name = "lastrow")
    public List<String> lastrow;
    @Json(name = "sectionrows")
    public List<Rows> sectionrows;
    @Json(name = "items")
    public List<AnalyticsSummaryItem> summaryItems;
    /**
     * Boxed fields such as score, maxxval and perc stay null when their key is missing, so callers
     * must check them before unboxing.
     */
    @Json(name = "score")
    public Double score;
    @Json(name = "performance")
    public String performance;
    @Json(name = "percentile")
    public String percentile;
    @Json(name = "sections")
    public List<String> sections;
    @Json(name = "section_colours")
    public List<String> sectionColours;

    @Json(name = "maxxval")
    public Integer maxxval;

    @Json(name = "bargraphxvals")
    public List<Double> bargraphxvals;

    @Json(name = "bargraphyvals")
    public List<String> bargraphyvals;

    @Json(name = "xvals")
    public List<Double> xvals;
    @Json(name = "yvals")
    public List<Double> yvals;
    @Json(name = "xlabel")
    public String xlabel;
    @Json(name = "ylabel")
    public String ylabel;

    @Json(name = "maxprogressvalue")
    public List<Integer> progressMaxValue;

    @Json(name = "obtainedvalue")
    public List<Double> obtainedValue;

    @Json(name = "progressheadingtext")
    public String progressHeadingText;

    /**
     * A primitive boolean, so it reads false when the key is absent or false.
     */
    @Json(name = "showprogress")
    public boolean showprogress;


    @Json(name = "graphs")
    public List<BarGraphs> graphs;


    @Json(name = "perc")
    public Double perc;
    @Json(name = "scoremax")
    public Double scoremax;
    @Json(name = "user")
    public Double user;
    @Json(name = "usertime")
    public List<Double> usertime;
    @Json(name = "usertotaltime")
    public String usertotaltime;
    @Json(name = "toppertime")
    public List<Double> toppertime;
    @Json(name = "toppertotaltime")
    public String toppertotaltime;
    @Json(name = "gaugesaccuracy")
    public String gaugesaccuracy;
    @Json(name = "desc")
    public String desc;
    /**
     * The correct, wrong, accuracy and visited maps each map a string key to a list of integers
     * exactly as given in the JSON.
     */
    @Json(name = "correct")
    public Map<String, List<Integer>> correct;
    @Json(name = "wrong")
    public Map<String, List<Integer>> wrong;
    @Json(name = "accuracy")
    public Map<String, List<Integer>> accuracy;
    /**
     * Starts as "grid" and keeps that value unless the JSON sets celltype.
     */
    @Json(name = "celltype")
    public String cellType = "grid";

    @Json(name = "visited")
    public Map<String, List<Integer>> visited;
    @Json(name = "duration")
    public List<Integer> duration;

    @Json(name = "websharedata")
    public List<String> websharedata;
}
