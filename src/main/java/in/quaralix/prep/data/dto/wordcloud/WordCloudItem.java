/*
 * Moshi reads a monthly word-cloud entry from JSON, mapping the keys month and wordfreq onto
 * private fields. The other two public fields sit beside them for data worked out after parsing,
 * and every field has a plain getter and setter.
 */
package in.quaralix.prep.data.dto.wordcloud;

import java.util.List;

import com.squareup.moshi.Json;

public class WordCloudItem {


    @Json(name = "month")
    private String month;
    /**
     * The frequency data stays as nested lists of strings. Nothing here parses numbers or checks
     * how long each inner list is.
     */
    @Json(name = "wordfreq")
    private List<List<String>> wordCloudWordfreq;
    /**
     * Unlike month and wordfreq, these two public fields carry no @Json name; they get values
     * through their setters or direct assignment.
     */
    public List<WordCloudWordModel> sortedList;
    /**
     * Callers can read or write this value directly or through the accessors below, since the
     * field is public.
     */
    public int dominentweight;

    public int getDominentweight() {
        return dominentweight;
    }

    public void setDominentweight(int dominentweight) {
        this.dominentweight = dominentweight;
    }

    public List<WordCloudWordModel> getSortedList() {
        return sortedList;
    }

    public void setSortedList(List<WordCloudWordModel> sortedList) {
        this.sortedList = sortedList;
    }

    public String getMonth() {
        return month;
    }

    public List<List<String>> getWordCloudWordfreq() {
        return wordCloudWordfreq;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setWordCloudWordfreq(List<List<String>> wordCloudWordfreq) {
        this.wordCloudWordfreq = wordCloudWordfreq;
    }

}
