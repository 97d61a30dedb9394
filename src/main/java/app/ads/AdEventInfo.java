/*
 * Message with six optional fields that writes, sizes and parses itself in protobuf wire format; a
 * null field is left out and takes no bytes. writeTo and getSerializedSize visit the fields in the
 * same order and must agree: writeTo sends the base-class output last, and getSerializedSize
 * starts from the base-class size. mergeFrom reads tags until tag 0, or until storeUnknownField
 * refuses one, and keeps unrecognized fields through storeUnknownField.
 */
package app.ads;

import java.io.IOException;

public final class AdEventInfo extends ExtendableMessage<AdEventInfo> {

    /**
     * Field 1; during parsing it is set only if the validation call does not throw
     * IllegalArgumentException.
     */
    public Integer status = null;
    /**
     * Field 2, a nested message; parsing creates it on first use.
     */
    public PayloadProto payload = null;
    public Integer errorCode = null;
    public Integer retryCount = null;
    public Integer durationMs = null;
    /**
     * Field 6, the only 64-bit field, so it is written and sized as int64 and not int32.
     */
    public Long timestampMs = null;

    public AdEventInfo() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws IOException {
        Integer status = this.status;
        if (status != null) {
            output.writeInt32(1, status);
        }
        PayloadProto payload = this.payload;
        if (payload != null) {
            output.writeMessage(2, payload);
        }
        Integer errorCode = this.errorCode;
        if (errorCode != null) {
            output.writeInt32(3, errorCode);
        }
        Integer retryCount = this.retryCount;
        if (retryCount != null) {
            output.writeInt32(4, retryCount);
        }
        Integer durationMs = this.durationMs;
        if (durationMs != null) {
            output.writeInt32(5, durationMs);
        }
        Long timestampMs = this.timestampMs;
        if (timestampMs != null) {
            output.writeInt64(6, timestampMs);
        }
        // Base-class output is written after every declared field.
        super.writeTo(output);
    }


    @Override
    public final int getSerializedSize() {
        // Starts from the base-class size and adds each non-null field; this must match exactly
        // the bytes writeTo produces.
        int size = super.getSerializedSize();
        Integer status = this.status;
        if (status != null) {
            size = ProtoSizes.addInt32Size(status, 1, size);
        }
        PayloadProto payload = this.payload;
        if (payload != null) {
            size += ProtoOutput.computeMessageSize(2, payload);
        }
        Integer errorCode = this.errorCode;
        if (errorCode != null) {
            size = ProtoSizes.addInt32Size(errorCode, 3, size);
        }
        Integer retryCount = this.retryCount;
        if (retryCount != null) {
            size = ProtoSizes.addInt32Size(retryCount, 4, size);
        }
        Integer durationMs = this.durationMs;
        if (durationMs != null) {
            size = ProtoSizes.addInt32Size(durationMs, 5, size);
        }
        Long timestampMs = this.timestampMs;
        // Example: when every field is null, the result is just the base-class size.
        return timestampMs != null ? size + ProtoOutput.computeInt64Size(6, timestampMs.longValue()) : size;
    }
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) throws IOException {
        while (true) {
            // A tag is field number shifted left by 3, OR'd with the wire type: 8, 24, 32, 40 and
            // 48 are fields 1, 3, 4, 5 and 6 as varints, and 18 is field 2 as length-delimited
            // (2<<3|2).
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // The position is saved so a rejected value can be rewound and kept as raw
                // unknown-field data instead of being lost.
                int position = input.getPosition();
                try {
                    int value = input.readInt32();
                    androidx.lifecycle.r0_2.f(value);
                    this.status = Integer.valueOf(value);
                } catch (IllegalArgumentException e) {
                    input.rewindToPositionAndTag(position, input.lastTag);
                    storeUnknownField(input, tag);
                }

            } else if (tag == 18) {
                // The existing payload is reused, so a second occurrence of field 2 is read into
                // the same object instead of a fresh one.
                if (this.payload == null) {
                    this.payload = new PayloadProto();
                }
                input.readMessage(this.payload);
            } else if (tag == 24) {
                this.errorCode = input.readInt32();
            } else if (tag == 32) {
                this.retryCount = input.readInt32();

            } else if (tag == 40) {
                this.durationMs = input.readInt32();
            } else if (tag == 48) {
                this.timestampMs = input.readInt64();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
