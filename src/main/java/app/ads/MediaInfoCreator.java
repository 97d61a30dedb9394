/*
 * Parcelable creator that reads a field-tagged parcel into a MediaInfo, keeping field 2 as its
 * string and skipping other fields up to the header's end position.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class MediaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header, which are compared with
            // 2.
            if (((char) readInt) != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                str = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MediaInfo(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaInfo[i];
    }
}
