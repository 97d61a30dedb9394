/*
 * Carries eight values across a Parcel, writing each under a numbered field id from 1 to 8 inside
 * one outer header block; the constructor parameters follow that same id order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import util.ParcelUtil;

@Marker
public final class ParcelablePayload extends BaseParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelablePayloadCreator();
    public final boolean enabled;
    public final String[] extras;
    public final String[] labels;
    public final boolean primary;
    public final byte[] data;
    public final int count;
    public final String name;
    public final long timestamp;

    public ParcelablePayload(boolean primary, String name, int count, byte[] data, String[] labels, String[] extras, boolean enabled, long timestamp) {
        this.primary = primary;
        this.name = name;
        this.count = count;
        this.data = data;
        this.labels = labels;
        this.extras = extras;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be handed to the final finishHeader call, which closes
        // the block once every field has been written.
        int rootStartPos = ParcelUtil.beginHeader(out, 20293);
        boolean primary = this.primary;
        // Field headers below pack the payload size into the high 16 bits and the field id into the low 16 bits.
        out.writeInt(262145);
        out.writeInt(primary ? 1 : 0);
        ParcelUtil.writeString(out, 2, this.name, false);
        int count = this.count;
        out.writeInt(262147);
        out.writeInt(count);
        byte[] data = this.data;
        // A null array writes no field 4 at all, not an empty one.
        if (data != null) {
            int runLengthVeriCount = ParcelUtil.beginHeader(out, 4);
            out.writeByteArray(data);
            ParcelUtil.finishHeader(out, runLengthVeriCount);
        }
        ParcelUtil.writeStringArray(out, 5, this.labels, false);
        ParcelUtil.writeStringArray(out, 6, this.extras, false);
        boolean enabled = this.enabled;
        out.writeInt(262151);
        out.writeInt(enabled ? 1 : 0);
        long timestamp = this.timestamp;
        out.writeInt(524296);
        out.writeLong(timestamp);
        ParcelUtil.finishHeader(out, rootStartPos);
    }
}
