/*
 * Carries a single string across a Parcel as field 15 inside an object header; the CREATOR field
 * reads it back.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelutil.ParcelUtil;

@Marker
public final class ParcelableString extends BaseParcelable {
    public ParcelableString() {
        throw null;
    }

    public ParcelableString(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here has to be passed to finishObjectHeader after every field has
        // been written.
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 15, this.value, false);
        ParcelUtil.finishObjectHeader(parcel, header);
    }

    /** The wrapped string. */
    public final String value;

    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();
}
