/*
 * Turns a list into a NativeTemplate built from the settings stored in this object's fields. A
 * null or empty list yields null instead of a template.
 */
package app.ads;

import java.util.List;

public final class AdResponseMapper
implements Consumer {
    public final String adUnitId;
    public final Integer width;
    public final Integer height;
    public final int minWidth;
    public final int timeoutMs;
    public final int retryCount;
    public final int refreshIntervalMs;
    public final boolean trackingEnabled;

    /**
     * Each setting is stored unchanged, and apply reads all of them on every call, so one mapper
     * can build any number of templates.
     */
    public AdResponseMapper(String adUnitId, Integer width, Integer height, int minWidth, int timeoutMs, int retryCount, int refreshIntervalMs, boolean trackingEnabled) {
        this.adUnitId = adUnitId;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.refreshIntervalMs = refreshIntervalMs;
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public final Object apply(Object object) {
        List list = (List)object;
        // Callers must be ready for a null result when there is nothing to map.
        if (list == null || list.isEmpty()) {
            return null;
        }
        object = this.adUnitId;
        Integer width = this.width;
        Integer height = this.height;
        int minWidth = this.minWidth;
        // Non-positive values are passed on as absent.
        Integer minWidthOrNull = minWidth > 0 ? Integer.valueOf(minWidth) : null;
        // The list goes into the template as given. For example, a minWidth of 320 arrives as 320,
        // while 0 or -5 arrive as null.
        return new NativeTemplate((String)object, list, width, height, minWidthOrNull, this.timeoutMs + this.retryCount, this.refreshIntervalMs, this.trackingEnabled);
    }

}
