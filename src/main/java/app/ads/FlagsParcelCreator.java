/*
 * Rebuilds a Flags object from a parcel holding three optional booleans; absent fields stay false
 * and unknown fields are skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean c = false;
        boolean b = false;
        boolean a = false;
        // validateObjectHeader returns the end position of this object's content, and the loop
        // reads field headers until it reaches that position.
        int contentEnd = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < contentEnd) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field id; ids 2, 3 and 4 map
            // to a, b and c.
            switch ((char)header) {
                case 2: {
                    a = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    b = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    c = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, contentEnd);
        return new Flags(a, b, c);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Flags[n];
    }
}
