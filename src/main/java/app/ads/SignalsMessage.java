/*
 * Protocol-buffer nano message with six optional fields: an AdSlot submessage, repeated
 * SignalEntry messages, three byte fields and an int32. mergeFrom parses tags until end of input.
 * writeTo emits the set fields in field-number order before calling the base class.
 * computeSerializedSize sums the same fields with the same numbers, so the size matches what is
 * written.
 */
package app.ads;

import java.io.IOException;

public final class SignalsMessage extends MessageNanoBase<SignalsMessage> {
    public AdSlot adSlot = null;
    public SignalEntry[] entries = SignalEntry.emptyArray();
    public byte[] payload = null;
    public byte[] token = null;
    public Integer flags = null;
    public byte[] extra = null;

    @Override
    public final MessageBase mergeFrom(CodedInputReader input) throws IOException {
        // Each tag is the field number times eight plus the wire type: 10 is field 1
        // length-delimited, and 40 is field 5 varint.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                case 10:
                    // A repeated tag 10 merges into the existing AdSlot instead of replacing it.
                    if (adSlot == null) {
                        adSlot = new AdSlot();
                    }
                    input.readMessage(adSlot);
                    break;
                case 18:
                    // arrayLength is used as the count of entries to read, and new entries are
                    // appended after any already parsed.
                    int arrayLength = InputHelper.repeatedLength(input, 18);
                    int i = entries == null ? 0 : entries.length;
                    SignalEntry[] entries = new SignalEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, entries, 0, i);
                    }
                    // The next tag is consumed between entries, but the last entry is read without
                    // it so the outer loop reads the following tag. For example, two prior entries
                    // and arrayLength 3 give a five-slot array; slots 2 and 3 are filled here and
                    // slot 4 below.
                    while (i < entries.length - 1) {
                        entries[i] = new SignalEntry();
                        input.readMessage(entries[i]);
                        input.readTag();
                        i++;
                    }
                    entries[i] = new SignalEntry();
                    input.readMessage(entries[i]);
                    this.entries = entries;
                    break;
                case 26:
                    payload = input.readBytes();
                    break;
                case 34:
                    token = input.readBytes();
                    break;
                case 40:
                    flags = input.readInt32();
                    break;
                case 50:
                    extra = input.readBytes();
                    break;
                default:
                    // skipField consumes an unknown field; a false result stops parsing and
                    // returns what has been read so far.
                    if (!skipField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * cachedSize -1 marks the serialized size as not yet computed.
     */
    public SignalsMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputWriter output) throws IOException {
        if (adSlot != null) {
            output.writeMessage(1, adSlot);
        }
        // Null slots in entries are skipped, matching computeSerializedSize.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                SignalEntry entry = entries[i];
                if (entry != null) {
                    output.writeMessage(2, entry);
                }
            }
        }
        if (payload != null) {
            output.writeBytes(3, payload);
        }
        if (token != null) {
            output.writeBytes(4, token);
        }
        if (flags != null) {
            output.writeInt32(5, flags);
        }
        if (extra != null) {
            output.writeBytes(6, extra);
        }
        // The base class writes after all known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the base class size, then adds each set field using the same field numbers
        // as writeTo.
        int size = super.computeSerializedSize();
        if (adSlot != null) {
            size += CodedOutputWriter.computeMessageSize(1, adSlot);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                SignalEntry SignalEntry = entries[i];
                if (SignalEntry != null) {
                    size += CodedOutputWriter.computeMessageSize(2, SignalEntry);
                }
            }
        }
        if (payload != null) {
            size += CodedOutputWriter.computeBytesSize(3, payload);
        }
        if (token != null) {
            size += CodedOutputWriter.computeBytesSize(4, token);
        }
        if (flags != null) {
            size = SizeUtil.addInt32Size(flags, 5, size);
        }
        if (extra != null) {
            size += CodedOutputWriter.computeBytesSize(6, extra);
        }
        return size;
    }

}
