/*
 * Test settings from Moshi: languages, the total time as both a number and a string, and the
 * counts of options and questions.
 */
package in.quaralix.prep.data.dto.test;

import java.util.List;

import com.squareup.moshi.Json;

public class TestSettingObj {

    @Json(name = "languages")
    public List<String> languages;

    /**
     * Unannotated, so Moshi matches cwmap and totalOriginalTime by field name.
     */
    public List<String> cwmap;

    @Json(name = "ttint")
    public long totalTime;

    public long totalOriginalTime;

    @Json(name = "tt")
    public String totalTimeString;

    @Json(name = "no")
    public int numberOfOptions;

    @Json(name = "nq")
    public int numberOfQuestion;
}
