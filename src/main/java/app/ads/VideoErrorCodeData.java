/*
 * A protocol-buffer style message with a single optional enum field, errorCode, numbered 1.
 * writeTo and computeSerializedSize include that field only when it is non-null, then defer to the
 * superclass. mergeFrom reads tags until the end of the input and stores only values from 0 to 3.
 */
package app.ads;

import java.io.IOException;

/**
 * <p>Contains video error information.</p>
 */
public final class VideoErrorCodeData extends ExtendableMessage<VideoErrorCodeData> {

  public Integer errorCode;

  public VideoErrorCodeData() {
    this.unknownFields = null;
    // A value of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    if (this.errorCode != null) {
      output.writeInt32(1, this.errorCode);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.errorCode != null) {
      size = ProtoSizes.addInt32Size(this.errorCode, 1, size);
    }
    return size;
  }

  @Override
  public final Message mergeFrom(
      CodedInput input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognized tags are kept as unknown fields, and a false return ends parsing.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with the varint wire type, since (1 << 3) | 0 = 8.
        case 8: {
          int position = input.getPosition();
          try {
            int value = input.readInt32();
            // Out-of-range values, such as 7, are rejected here and passed to the catch block
            // below instead of being stored.
            if (value >= 0 && value <= 3) {
              this.errorCode = value;
            } else {
              StringBuilder builder = new StringBuilder(46);
              builder.append(value);
              builder.append(" is not a valid enum VideoErrorCode");
              throw new IllegalArgumentException(builder.toString());
            }
            break;
          } catch (IllegalArgumentException e) {
            // Unknown enum value: rewind and keep the field as unknown data.
            input.rewindToPosition(position, input.bufferStart);
            storeUnknownField(input, tag);
            break;
          }
        }
      }
    }
  }
}
