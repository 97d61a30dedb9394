/*
 * One flash card as Moshi decodes it: a word, its meaning and a message, each private with a
 * getter and a setter.
 */
package in.quaralix.prep.data.dto.flashcards;

import com.squareup.moshi.Json;

public class FlashCardsDataModel {

    /**
     * All three fields stay null when their keys are absent from the JSON.
     */
    @Json(name = "meaning")
    private String meaning;

    @Json(name = "message")
    private String message;

    @Json(name = "word")
    private String word;

    public String getMeaning() {
        return meaning;
    }

    public String getMessage() {
        return message;
    }

    public String getWord() {
        return word;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
