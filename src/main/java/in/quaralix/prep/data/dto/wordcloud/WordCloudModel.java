/*
 * Moshi binds the top-level word-cloud response to this class, taking the items list, the urls
 * map, the auth and olakka strings and the ctinfo map. Only items and urls have getters and
 * setters.
 */
package in.quaralix.prep.data.dto.wordcloud;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class WordCloudModel {

    @Json(name = "items")
    private List<WordCloudItem> wordCloudItems = null;
    @Json(name = "urls")
    private Map<String, String> wordCloudUrls;

    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @Json(name = "olakka")
    public String olakka = "-1";

    @Json(name = "ctinfo")
    public Map<String, Object> cleverTapEvents;

    public List<WordCloudItem> getWordCloudItems() {
        return wordCloudItems;
    }

    public Map<String, String> getWordCloudUrls() {
        return wordCloudUrls;
    }

    public void setWordCloudItems(List<WordCloudItem> wordCloudItems) {
        this.wordCloudItems = wordCloudItems;
    }

    public void setWordCloudUrls(Map<String, String> wordCloudUrls) {
        this.wordCloudUrls = wordCloudUrls;
    }


}
