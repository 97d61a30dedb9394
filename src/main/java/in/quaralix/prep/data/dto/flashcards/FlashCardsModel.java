package in.quaralix.prep.data.dto.flashcards;

import java.util.List;
import java.util.Map;

import app.json.k_2;

public class FlashCardsModel {

    /**
     * Stays null, not empty, when never set, so callers must check for null before iterating.
     */
    @k_2(name = "data")
    private List<FlashCardsDataModel> data = null;

    @k_2(name = "auth")
    public String isAuthenticated = "-1";

    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    public List<FlashCardsDataModel> getData() {
        return data;
    }

    public void setData(List<FlashCardsDataModel> data) {
        this.data = data;
    }

}
