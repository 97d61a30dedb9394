/*
 * Record of one ad request with final fields that can be compared, hashed and written to a Parcel
 * as a safeparcel object. The constructor turns null extras and adapterExtras into empty Bundles,
 * so those two fields are never null, while the other reference fields may be null.
 * withAdapterBundle derives a copy whose extras come from a nested bundle in adapterExtras. equals
 * and hashCode use the same eighteen fields that writeToParcel writes with ids 1 through 18.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

@Marker
public final class AdRequestParcel extends safeparcel.AbstractSafeParcelable
{

    /**
     * Rebuilds instances from a Parcel, so it has to read the same field-id layout that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final int adRequestType;
    public final Bundle adapterExtras;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final Bundle customTargeting;
    public final String contentUrl;
    public final int requestId;
    public final Bundle extras;

    public final boolean isConsentRequired;

    public final List<String> keywords;
    public final Location location;
    public final String publisherProvidedId;
    public final int sessionCount;
    public final boolean isTestAdRequest;
    public final List<String> testDeviceIds;
    public final long timestampMillis;
    public final String tag;

    public final boolean useLocalCache;

    public AdRequestParcel(int requestId, long timestampMillis, Bundle extras, int adRequestType, List<String> testDeviceIds, boolean useLocalCache, 
                           int sessionCount, boolean isTestAdRequest, String contentUrl, AdSizeParcel adSize, Location location, String 
                           publisherProvidedId, Bundle adapterExtras, Bundle customTargeting, List<String> keywords, String adUnitId, 
                           String tag, boolean isConsentRequired)
    {
        this.requestId = requestId;
        this.timestampMillis = timestampMillis;
        // A null extras argument becomes a fresh empty Bundle, so this field can be read and
        // stored in withAdapterBundle without a null check.
        Bundle extrasBundle;
        if (extras == null)
        {
            extrasBundle = new Bundle();
        } else
        {
            extrasBundle = extras;
        }
        this.extras = extrasBundle;
        this.adRequestType = adRequestType;
        this.testDeviceIds = testDeviceIds;
        this.useLocalCache = useLocalCache;
        this.sessionCount = sessionCount;
        this.isTestAdRequest = isTestAdRequest;
        this.contentUrl = contentUrl;
        this.adSize = adSize;
        this.location = location;
        this.publisherProvidedId = publisherProvidedId;
        // Same rule for adapterExtras, which withAdapterBundle dereferences without checking.
        Bundle adapterBundle;
        if (adapterExtras == null)
        {
            adapterBundle = new Bundle();
        } else
        {
            adapterBundle = adapterExtras;
        }
        this.adapterExtras = adapterBundle;
        this.customTargeting = customTargeting;
        this.keywords = keywords;
        this.adUnitId = adUnitId;
        this.tag = tag;
        this.isConsentRequired = isConsentRequired;
    }

    /**
     * Returns a new request whose extras are the nested bundle kept in adapterExtras under the
     * mediation adapter key. If there is no nested entry, the current extras are first stored
     * under that key, which changes this instance's adapterExtras, and are then reused. For
     * example, with extras {a=1} and no entry, the result's extras is that same {a=1} Bundle and
     * adapterExtras now holds it. Every other field, including the adapterExtras Bundle object
     * itself, is passed through unchanged.
     */
    public final AdRequestParcel withAdapterBundle()
    {
        Bundle bundle = adapterExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (bundle == null)
        {
            bundle = extras;
            adapterExtras.putBundle("com.google.ads.mediation.admob.AdMobAdapter", bundle);
        }
        return new AdRequestParcel(requestId, timestampMillis, bundle, adRequestType, testDeviceIds, useLocalCache, sessionCount, isTestAdRequest, contentUrl, adSize, location, publisherProvidedId, adapterExtras, customTargeting, keywords, adUnitId, tag, isConsentRequired);
    }

    /**
     * Only another AdRequestParcel can be equal, and only if all eighteen fields match. Primitives
     * are compared with == and references through EqualityChecks.equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if (!(obj instanceof AdRequestParcel))
        {
            flag = false;
        } else
        {
            AdRequestParcel other = (AdRequestParcel)obj;
            if (requestId == other.requestId && timestampMillis == other.timestampMillis && common.EqualityChecks.equal(extras, other.extras) && adRequestType == other.adRequestType && common.EqualityChecks.equal(testDeviceIds, other.testDeviceIds) && useLocalCache == other.useLocalCache && sessionCount == other.sessionCount && isTestAdRequest == other.isTestAdRequest && common.EqualityChecks.equal(contentUrl, other.contentUrl) && common.EqualityChecks.equal(adSize, other.adSize) && common.EqualityChecks.equal(location, other.location) && common.EqualityChecks.equal(publisherProvidedId, other.publisherProvidedId) && common.EqualityChecks.equal(adapterExtras, other.adapterExtras) && common.EqualityChecks.equal(customTargeting, other.customTargeting) && common.EqualityChecks.equal(keywords, other.keywords) && common.EqualityChecks.equal(adUnitId, other.adUnitId) && common.EqualityChecks.equal(tag, other.tag) && isConsentRequired == other.isConsentRequired)
            {
                return true;
            }
            flag = false;
        }
        return flag;
    }

    /**
     * Hashes the same eighteen fields that equals compares, in a fixed order, so equal requests
     * give equal hashes. Adding or removing a field means changing this, equals and writeToParcel
     * together.
     */
    @Override
    public final int hashCode()
    {
        Object values[] = new Object[18];
        values[0] = Integer.valueOf(requestId);
        values[1] = Long.valueOf(timestampMillis);
        values[2] = extras;
        values[3] = Integer.valueOf(adRequestType);
        values[4] = testDeviceIds;
        values[5] = Boolean.valueOf(useLocalCache);
        values[6] = Integer.valueOf(sessionCount);
        values[7] = Boolean.valueOf(isTestAdRequest);
        values[8] = contentUrl;
        values[9] = adSize;
        values[10] = location;
        values[11] = publisherProvidedId;
        values[12] = adapterExtras;
        values[13] = customTargeting;
        values[14] = keywords;
        values[15] = adUnitId;
        values[16] = tag;
        values[17] = Boolean.valueOf(isConsentRequired);
        return Arrays.hashCode(values);
    }

    /**
     * Writes field ids 1 to 18 in ascending order inside an object header, which
     * finishObjectHeader closes using the start position from beginObjectHeader. Each primitive is
     * written inline as a header int followed by the value, with booleans as 1 or 0; the last
     * field, for example, uses header 0x40012, meaning size 4 and id 18. Reference fields go
     * through ParcelUtil helpers with their id, and nested parcelables receive the flags argument
     * i.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int start = parcelwriter.ParcelUtil.beginObjectHeader(parcel, 20293);
        int requestIdValue = requestId;
        // Each header packs the value size (high 16 bits) with the field id.
        parcel.writeInt(0x40001);
        parcel.writeInt(requestIdValue);
        long timestamp = timestampMillis;
        // Header 0x80002 means an 8-byte long for field id 2.
        parcel.writeInt(0x80002);
        parcel.writeLong(timestamp);
        parcelwriter.ParcelUtil.writeBundle(parcel, 3, extras, false);
        int requestType = adRequestType;
        parcel.writeInt(0x40004);
        parcel.writeInt(requestType);
        parcelwriter.ParcelUtil.writeStringList(parcel, 5, testDeviceIds, false);
        int localCache;
        if (useLocalCache)
        {
            localCache = 1;
        } else
        {
            localCache = 0;
        }
        parcel.writeInt(0x40006);
        parcel.writeInt(localCache);
        int sessions = sessionCount;
        parcel.writeInt(0x40007);
        parcel.writeInt(sessions);
        int testAd;
        if (isTestAdRequest)
        {
            testAd = 1;
        } else
        {
            testAd = 0;
        }
        parcel.writeInt(0x40008);
        parcel.writeInt(testAd);
        parcelwriter.ParcelUtil.writeString(parcel, 9, contentUrl, false);
        parcelwriter.ParcelUtil.writeParcelable(parcel, 10, adSize, i, false);
        parcelwriter.ParcelUtil.writeParcelable(parcel, 11, location, i, false);
        parcelwriter.ParcelUtil.writeString(parcel, 12, publisherProvidedId, false);
        parcelwriter.ParcelUtil.writeBundle(parcel, 13, adapterExtras, false);
        parcelwriter.ParcelUtil.writeBundle(parcel, 14, customTargeting, false);
        parcelwriter.ParcelUtil.writeStringList(parcel, 15, keywords, false);
        parcelwriter.ParcelUtil.writeString(parcel, 16, adUnitId, false);
        parcelwriter.ParcelUtil.writeString(parcel, 17, tag, false);
        int consent = ((isConsentRequired) ? 1 : 0);
        parcel.writeInt(0x40012);
        parcel.writeInt(consent);
        parcelwriter.ParcelUtil.finishObjectHeader(parcel, start);
    }
}
