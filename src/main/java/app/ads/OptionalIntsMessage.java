/*
 * Protocol-buffer message with three optional int32 fields numbered 1 to 3, each null when absent.
 * mergeFrom reads tags until input ends. computeSize adds the size of each present field to the
 * base size. writeTo emits the present fields in field-number order before whatever the base class
 * writes.
 */
package app.ads;

import java.io.IOException;

public final class OptionalIntsMessage extends ExtendableMessage<OptionalIntsMessage> {
    public Integer firstValue = null;
    public Integer secondValue = null;
    public Integer thirdValue = null;

    public OptionalIntsMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoReader inputByBuffer) throws IOException {
        while (true) {
            int readTag = inputByBuffer.readTag();
            if (readTag != 0) {
                // A tag is the field number times 8 plus the wire type, so 8, 16 and 24 are fields
                // 1, 2 and 3 with varint type 0.
                if (readTag == 8) {
                    this.firstValue = inputByBuffer.readInt32();
                } else if (readTag == 16) {
                    this.secondValue = inputByBuffer.readInt32();
                } else if (readTag == 24) {
                    this.thirdValue = inputByBuffer.readInt32();
                } else if (!storeUnknownField(inputByBuffer, readTag)) {
                    return this;
                }
            } else {
                // A tag of 0 marks the end of input.
                return this;
            }
        }
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        Integer num = this.firstValue;
        if (num != null) {
            size = ProtoSizes.addInt32Size(num, 1, size);
        }
        Integer num2 = this.secondValue;
        if (num2 != null) {
            size = ProtoSizes.addInt32Size(num2, 2, size);
        }
        Integer num3 = this.thirdValue;
        if (num3 != null) {
            return ProtoSizes.addInt32Size(num3, 3, size);
        }
        return size;
    }

    @Override
    public final void writeTo(ProtoWriter outputByBuffer) throws IOException {
        Integer num = this.firstValue;
        if (num != null) {
            outputByBuffer.writeInt32(1, num);
        }
        Integer num2 = this.secondValue;
        if (num2 != null) {
            outputByBuffer.writeInt32(2, num2);
        }
        Integer num3 = this.thirdValue;
        if (num3 != null) {
            outputByBuffer.writeInt32(3, num3);
        }
        super.writeTo(outputByBuffer);
    }
}
