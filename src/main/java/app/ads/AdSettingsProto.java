/*
 * Message with an optional string name as field 1, repeated item messages as field 2 and an
 * optional int32 count as field 3. writeTo and getSerializedSize visit the same fields in the same
 * way, so the computed size matches the bytes written, and both skip null entries in items.
 * mergeFrom appends parsed items to any existing array instead of replacing it.
 */
package app.ads;

import java.io.IOException;

public final class AdSettingsProto extends ExtendableProtoMessage<AdSettingsProto> {

    public String name = null;
    public ItemProto[] items = ItemProto.emptyArray();
    public Integer count = null;

    public AdSettingsProto()  {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws IOException {
        String name = this.name;
        if (name != null) {
            output.writeString(1, name);
        }

        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ItemProto item = this.items[i];
                if (item != null) {
                    output.writeMessage(2, item);
                }
            }
        }

        Integer count = this.count;
        if (count != null) {
            output.writeInt32(3, count.intValue());
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();

        String name = this.name;
        if (name != null) {
            size += ProtoWriter.computeStringSize(1, name);
        }

        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ItemProto item = this.items[i];
                if (item != null) {
                    size += ProtoWriter.computeMessageSize(2, item);
                }
            }
        }

        Integer count = this.count;
        if (count != null) {
            size = ProtoSizes.addInt32Size(count, 3, size);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are the field number times eight plus the wire type: 10 is field 1
            // length-delimited, 18 is field 2 length-delimited, and 24 is field 3 as a varint.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                // The loop below reads one tag between items but not after the last, so length is
                // taken as the count of consecutive field-2 entries starting here.
                int length = ProtoWireFormat.getRepeatedFieldArrayLength(input, 18);
                int i = this.items == null ? 0 : this.items.length;
                ItemProto[] newArray = new ItemProto[i + length];
                if (i != 0) {
                    System.arraycopy(this.items, 0, newArray, 0, i);
                }
                // Example: with 2 existing items and length 3, newArray has 5 slots. Indices 2 and
                // 3 are filled here, each followed by reading the next tag. Index 4 is filled
                // below without reading a tag, which leaves the next tag for the outer loop.
                while (i < newArray.length - 1) {
                    newArray[i] = new ItemProto();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new ItemProto();
                input.readMessage(newArray[i]);
                this.items = newArray;
            } else if (tag == 24) {
                int position = input.getPosition();
                try {
                    int value = input.readInt32();
                    androidx.lifecycle.r0_2.f(value);
                    this.count = Integer.valueOf(value);
                } catch (IllegalArgumentException e) {
                    // On IllegalArgumentException the reader rewinds to where the value began and
                    // keeps it as an unknown field, leaving count unchanged.
                    input.rewindToPosition(position, input.lastTag);
                    storeUnknownField(input, tag);
                }
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
