/*
 * Rebuilds an AdResponseParcel from a field-tagged parcel read with ParcelReader. Field 2 is a
 * nested AdRequestParcel, field 3 is a string, and any other field is skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ExtraParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        AdRequestParcel adRequestParcel = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the field header, and the switch uses
            // them as the field id. A header whose low half is 3 reads the string.
            switch ((char) readInt) {
                case 2:
                    adRequestParcel = ParcelReader.readParcelable(parcel, readInt, AdRequestParcel.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skip(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped at the end position returned by readHeader.
        ParcelReader.ensureAtEnd(parcel, end);
        // A field absent from the parcel stays null in the result.
        return new AdResponseParcel(adRequestParcel, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdResponseParcel[i];
    }
}
