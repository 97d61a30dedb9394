/*
 * One block of an analysis tab. It holds a block type, titles, labels, legends, a numeric dataset,
 * web HTML or a URL, the detailed BlocksData, and nested dynamicdata maps of StrengthWeaknessData
 * lists.
 */
package in.quaralix.prep.data.dto.analytics;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class Blocks {
    @Json(name = "dataset")
    public List<List<Double>> dataset;

    @Json(name = "blocktype")
    public String blocktype;
    @Json(name = "data")
    public BlocksData data;
    @Json(name = "title")
    public String title;
    @Json(name = "subtitle")
    public String subtitle;
    @Json(name = "labels")
    public List<String> labels;
    @Json(name = "legend")
    public List<Legends> legend;
    @Json(name = "verticalbarlegend")
    public List<Legends> verticalbarlegend;
    @Json(name = "webhtml")
    public String webHtml;
    @Json(name = "webanalysisurl")
    public String webUrl;

    @Json(name = "dynamicdata")
    public Map<String, Map<String, List<StrengthWeaknessData>>> dynamicData;

    /**
     * Moshi neither reads nor writes this list. It starts empty and holds the IBarDataSet objects
     * used for bar charts.
     */
    @Json(ignore = true)
    public List<IBarDataSet> barDataSets = new ArrayList<>();

}
