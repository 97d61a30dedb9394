/*
 * Message with an optional int32 version as field 1 and an optional nested config entry as field
 * 2, serialized and parsed by hand. writeTo and getSerializedSize skip null fields and add the
 * base class's extra content. mergeFrom reads tags until the input ends.
 */
package app.ads;

import java.io.IOException;

public final class AdConfigProto extends ExtendableProtoMessage<AdConfigProto> {

    public Integer version = null;
    public ConfigEntryProto config = null;

    public AdConfigProto()  {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws IOException {
        Integer version = this.version;
        if (version != null) {
            output.writeInt32(1, version.intValue());
        }

        ConfigEntryProto config = this.config;
        if (config != null) {
            output.writeMessage(2, config);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();

        Integer version = this.version;
        if (version != null) {
            size = ProtoSizes.addInt32Size(version, 1, size);
        }

        ConfigEntryProto config = this.config;
        if (config != null) {
            size += ProtoWriter.computeMessageSize(2, config);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            // Tag 0 marks the end of input. Tags are the field number times eight plus the wire
            // type, so 8 is field 1 as a varint and 18 is field 2 as length-delimited.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int position = input.getPosition();
                try {
                    int value = input.readInt32();
                    androidx.lifecycle.r0_2.f(value);
                    this.version = Integer.valueOf(value);
                } catch (IllegalArgumentException e) {
                    // If IllegalArgumentException is thrown in the try block, the reader rewinds
                    // to where the value began and keeps the raw bytes as an unknown field,
                    // leaving version unchanged.
                    input.rewindToPosition(position, input.lastTag);
                    storeUnknownField(input, tag);
                }
            } else if (tag == 18) {
                // An existing config is merged into rather than replaced, so repeated occurrences
                // of field 2 combine.
                if(this.config == null) {
                    this.config = new ConfigEntryProto();
                }
                input.readMessage(this.config);
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
