/*
 * Wraps a single int as a safe parcel. writeToParcel opens an object header, writes one field
 * header and the value, then closes it with endHeader. Instances are rebuilt through CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import support.ParcelUtil;

/**
 * SafeParcelable wrapper for a single integer primitive.
 */
@Marker
public final class IntParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntParcel> CREATOR = new ValueParcelCreator();

    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header must be passed to endHeader after all field writes.
        int header = ParcelUtil.beginHeader(out, 20293);
        int value = this.value;
        // Header for field 2 with a four-byte payload.
        out.writeInt(262146);
        out.writeInt(value);
        ParcelUtil.endHeader(out, header);
    }
}
