/*
 * Moshi decodes an ebook response into this holder: nested lists of ebooks and filters, an auth
 * string and a map of event data.
 */
package in.quaralix.prep.data.dto.ebookdownload;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class FreeEbooksModel {

    /**
     * Each inner list holds untyped Object values; the field is null until set or decoded.
     */
    @Json(name = "ebooks")
    private List<List<Object>> ebooks = null;

    @Json(name = "filter")
    private List<List<String>> filter = null;

    /**
     * Starts as "-1", which remains when the response has no auth key.
     */
    @Json(name = "auth")
    public String isAuthenticated = "-1";

    @Json(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    public List<List<Object>> getEbooks() {
        return ebooks;
    }

    public List<List<String>> getFilter() {
        return filter;
    }

    public void setEbooks(List<List<Object>> ebooks) {
        this.ebooks = ebooks;
    }

    public void setFilter(List<List<String>> filter) {
        this.filter = filter;
    }

}
