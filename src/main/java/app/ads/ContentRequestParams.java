/*
 * Immutable request parameters: an ad request, its ad unit id and a content URL, all set once in
 * the constructor.
 */
package app.ads;

import ads.impl.AdRequestInfo;

@Marker
public final class ContentRequestParams extends RequestParamsBase {
    public final AdRequestInfo adRequest;
    public final String adUnitId;
    public final String contentUrl;

    public ContentRequestParams(AdRequestInfo adRequest, String adUnitId, String contentUrl) {
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.contentUrl = contentUrl;
    }
}
