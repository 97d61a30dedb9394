/*
 * Carries the texts and link for a referral share screen: top text, share text, copy text, copy
 * button text, a URL and a list of string lists for sharing. Moshi writes the public fields
 * directly, and the getters and setters read and write those same fields.
 */
package in.quaralix.prep.data.dto.referral;

import java.util.List;

import com.squareup.moshi.Json;

public class ReferralCodeModel {
    /**
     * Public fields with accessors, so both routes reach one value.
     */
    @Json(name = "copybuttontext")
    public String copybuttontext;

    @Json(name = "copytext")
    public String copytext;

    /**
     * The getter returns this same list, so changes made through it alter the model.
     */
    @Json(name = "sharelist")
    public List<List<String>> sharelist;

    @Json(name = "sharetext")
    public String sharetext;

    @Json(name = "toptext")
    public String toptext;

    @Json(name = "url")
    public String url;

    public String getCopybuttontext() {
        return copybuttontext;
    }

    public String getCopytext() {
        return copytext;
    }

    public List<List<String>> getSharelist() {
        return sharelist;
    }

    public String getSharetext() {
        return sharetext;
    }

    public String getToptext() {
        return toptext;
    }

    public String getUrl() {
        return url;
    }

    public void setCopybuttontext(String copybuttontext) {
        this.copybuttontext = copybuttontext;
    }

    public void setCopytext(String copytext) {
        this.copytext = copytext;
    }

    public void setSharelist(List<List<String>> sharelist) {
        this.sharelist = sharelist;
    }

    public void setSharetext(String sharetext) {
        this.sharetext = sharetext;
    }

    public void setToptext(String toptext) {
        this.toptext = toptext;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
