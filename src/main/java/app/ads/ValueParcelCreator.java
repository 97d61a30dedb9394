package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator
    implements Parcelable.Creator
{

    public ValueParcelCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = safeparcel.ParcelReader.readObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if ((char)header != '\u0002')
            {
                safeparcel.ParcelReader.skipField(parcel, header);
                continue;
            }
            value = safeparcel.ParcelReader.readInt(parcel, header);
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new IntParcel(value);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new IntParcel[i];
    }
}
