package in.quaralix.prep.data.dto.wordcloud;

import java.util.List;
import java.util.Map;

import app.json.k_2;

public class WordCloudModel {

    /**
     * Starts null, so getWordCloudItems returns null until something sets it.
     */
    @k_2(name = "items")
    private List<WordCloudItem> wordCloudItems = null;
    @k_2(name = "urls")
    private Map<String, String> wordCloudUrls;

    /**
     * Both start as the string "-1" and keep that value unless something assigns them.
     */
    @k_2(name = "auth")
    public String isAuthenticated = "-1";

    @k_2(name = "olakka")
    public String olakka = "-1";

    @k_2(name = "ctinfo")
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
