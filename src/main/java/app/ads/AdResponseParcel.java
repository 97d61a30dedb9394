/*
 * Pairs an ad request with a session string so both can travel in a Parcel. writeToParcel writes
 * the nested request as field 2 and the string as field 3 inside one object header, passing the
 * flags on to the request's own serialization.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

@Marker
public final class AdResponseParcel extends safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new ExtraParcelCreator();
    public final String sessionId;
    public final AdRequestParcel request;

    public AdResponseParcel(AdRequestParcel adRequestParcel, String s)
    {
        request = adRequestParcel;
        sessionId = s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int start = parcelwriter.ParcelUtil.beginObjectHeader(parcel, 20293);
        parcelwriter.ParcelUtil.writeParcelable(parcel, 2, request, i, false);
        parcelwriter.ParcelUtil.writeString(parcel, 3, sessionId, false);
        parcelwriter.ParcelUtil.finishObjectHeader(parcel, start);
    }
}
