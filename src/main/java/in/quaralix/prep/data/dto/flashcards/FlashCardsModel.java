/*
 * Wraps the flash cards listed under the data key, with the auth string and event map that Moshi
 * decodes alongside them.
 */
package in.quaralix.prep.data.dto.flashcards;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class FlashCardsModel {

    /**
     * Null when the response has no data key, so check before iterating.
     */
    @Json(name = "data")
    private List<FlashCardsDataModel> data = null;

    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    public List<FlashCardsDataModel> getData() {
        return data;
    }

    public void setData(List<FlashCardsDataModel> data) {
        this.data = data;
    }

}
