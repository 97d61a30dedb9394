package app.ads;

/**
 * Validates and encodes UTF-8 on byte arrays through MemoryAccess. Bytes are signed here, so -65
 * is 0xBF, the highest continuation byte.
 */
public final class Utf8Processor extends Utf8ProcessorBase {
    /**
     * Returns the decoder state for a multi-byte sequence that is cut off by the limit,
     * or -1 if the bytes seen so far are already malformed.
     */
    public static int incompleteStateFor(byte[] bytes, int leadByte, long offset, int remaining) {
        // remaining counts the bytes after the lead that are still inside the slice. It must be 0,
        // 1 or 2; any other count is a caller error.
        int malformed = -1;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                return Utf8Support.incompleteStateFor(leadByte, MemoryAccess.getByte(bytes, offset),
                        MemoryAccess.getByte(bytes, offset + 1L));
            }
            byte next = MemoryAccess.getByte(bytes, offset);
            Utf8ProcessorBase processor = Utf8Support.processor;
            // A lead above 0xF4 (-12), or a second byte that is not a continuation byte, can never
            // complete, so the result is -1. Otherwise the lead and the second byte shifted left
            // by 8 are combined into one state.
            return leadByte <= -12 && next <= -65 ? leadByte ^ next << 8 : malformed;
        }
        Utf8ProcessorBase processor = Utf8Support.processor;
        // With no following byte, the state is the lead itself, unless the lead lies above 0xF4.
        return leadByte > -12 ? -1 : leadByte;
    }

    /**
     * Returns 0 if the given byte array slice is well-formed UTF-8, -1 if it is malformed,
     * or a partial state if the slice ends inside a multi-byte sequence.
     *
     * @param bytes The encoded form of the array slice
     * @param index The start of the slice within {@code bytes}
     * @param limit The end of the slice within {@code bytes}
     */
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // One sign test covers a negative index, a negative limit and a limit past the array end.
        if ((index | limit | bytes.length - limit) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
        }
        long offset = index;
        int length = (int) (limit - offset);

        // Skip a leading run of ASCII bytes on longer slices.
        int asciiCount;
        // Short slices skip this pre-scan; the main loop handles ASCII anyway.
        if (length >= 16) {
            long position = offset;
            asciiCount = 0;
            while (true) {
                if (asciiCount >= length) {
                    asciiCount = length;
                    break;
                }
                long next = position + 1L;
                if (MemoryAccess.getByte(bytes, position) < 0) {
                    break;
                }
                asciiCount++;
                position = next;
            }
        } else {
            asciiCount = 0;
        }

        int remaining = length - asciiCount;
        long position = offset + asciiCount;
        while (true) {
            // Skip ASCII bytes up to the next lead byte.
            byte b = 0;
            while (remaining > 0) {
                long next = position + 1L;
                b = MemoryAccess.getByte(bytes, position);
                if (b < 0) {
                    position = next;
                    break;
                }
                remaining--;
                position = next;
            }
            // Reaching the end between sequences means the slice is complete and valid.
            if (remaining == 0) {
                return 0;
            }

            remaining--;
            long next;
            if (b < -32) {
                // 2 bytes.
                if (remaining == 0) {
                    // The slice ends right after a two-byte lead, so the lead byte itself is
                    // returned as the partial state.
                    return b;
                }
                remaining--;
                // Leads below 0xC2 (-62) are continuation bytes or the overlong 0xC0 and 0xC1
                // forms.
                if (b < -62) {
                    return -1;
                }
                next = position + 1L;
                // The second byte must be a continuation byte, 0x80..0xBF, which is at most -65
                // when signed.
                if (MemoryAccess.getByte(bytes, position) > -65) {
                    return -1;
                }
            } else {
                if (b < -16) {
                    // 3 bytes.
                    if (remaining < 2) {
                        return incompleteStateFor(bytes, b, position, remaining);
                    }
                    remaining -= 2;
                    long third = position + 1L;
                    byte second = MemoryAccess.getByte(bytes, position);
                    // Rejects overlong forms and UTF-16 surrogates.
                    if (second <= -65 && (b != -32 || second >= -96) && (b != -19 || second < -96)) {
                        position = third + 1L;
                        if (MemoryAccess.getByte(bytes, third) <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // 4 bytes.
                if (remaining < 3) {
                    return incompleteStateFor(bytes, b, position, remaining);
                }
                remaining -= 3;
                long third = position + 1L;
                int second = MemoryAccess.getByte(bytes, position);
                if (second > -65) {
                    return -1;
                }
                // Adding 0x70 maps 0x90 to 0. Lead 0xF0 gives b<<28 = 0, so second byte 0x8F
                // yields -1 >> 30 = -1 and is rejected. Lead 0xF4 gives 0x40000000, so 0x8F passes
                // and 0x90 yields 1 and is rejected. Leads from 0xF5 up are nonzero for every
                // second byte.
                second += 112;
                // Rejects code points above U+10FFFF and overlong forms.
                if (second + (b << 28) >> 30 != 0) {
                    return -1;
                }
                long fourth = third + 1L;
                if (MemoryAccess.getByte(bytes, third) > -65) {
                    return -1;
                }
                next = fourth + 1L;
                if (MemoryAccess.getByte(bytes, fourth) > -65) {
                    return -1;
                }
            }
            position = next;
        }
    }

    /**
     * Encodes a Unicode string into UTF-8 bytes and stores them into {@code out}.
     *
     * @param in     The sequence of 16-bit codes to encode into UTF-8
     * @param out    The array to hold the UTF-8-encoded bytes
     * @param offset The starting offset within {@code out}
     * @param length The number of bytes available in {@code out}
     * @return the index in {@code out} just after the last written byte
     */
    @Override
    public final int encodeUtf8(final CharSequence in, final byte[] out,
                           final int offset, final int length) {
        long outputIndex = offset;
        final long outputLimit = length + outputIndex;
        final int inputLimit = in.length();

        // Every char needs at least one byte, so input longer than length cannot fit. The second
        // test rejects offset + length past the array end.
        if (inputLimit > length || out.length - length < offset) {
            char outOfBoundChar = in.charAt(inputLimit - 1);
            throw new ArrayIndexOutOfBoundsException(
                    new StringBuilder(37)
                            .append("Failed writing ")
                            .append(outOfBoundChar)
                            .append(" at index ")
                            .append(offset + length)
                            .toString());
        }

        // Fast path for leading ASCII characters.
        int inputIndex = 0;
        while (inputIndex < inputLimit) {
            final char ch = in.charAt(inputIndex);
            if (ch >= '\u0080') {
                break;
            }
            MemoryAccess.putByte(out, outputIndex, (byte) ch);
            inputIndex++;
            outputIndex = 1L + outputIndex;
        }
        if (inputIndex == inputLimit) {
            return (int) outputIndex;
        }

        for (; inputIndex < inputLimit; inputIndex++) {
            char c = in.charAt(inputIndex);
            // Space is checked inside each branch. A char that does not fit falls through to the
            // last branch, which throws.
            if (c < '\u0080' && outputIndex < outputLimit) {
                // 1 byte.
                MemoryAccess.putByte(out, outputIndex, (byte) c);
                outputIndex += 1L;
            } else if (c < '\u0800' && outputIndex <= outputLimit - 2L) {
                // 2 bytes.
                long second = outputIndex + 1L;
                // After the cast, 0x3C0 leaves only 0xC0. Example: U+00E9 gives 3 | 0x3C0, which
                // becomes 0xC3, followed by 0xA9.
                MemoryAccess.putByte(out, outputIndex, (byte) (c >>> 6 | 0x3c0));
                MemoryAccess.putByte(out, second, (byte) (c & 0x3f | 0x80));
                outputIndex = second + 1L;
            } else {
                // Entered for any surrogate, or when fewer than three bytes remain, including a
                // short char that failed its own space check.
                if (c >= '\ud800' && '\udfff' >= c || outputIndex > outputLimit - 3L) {
                    // Only surrogates get here with four bytes free; a non-surrogate enters only
                    // when fewer than three remain.
                    if (outputIndex <= outputLimit - 4L) {
                        // 4 bytes, written from a surrogate pair.
                        int nextIndex = inputIndex + 1;
                        if (nextIndex != inputLimit) {
                            char low = in.charAt(nextIndex);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                long second = outputIndex + 1L;
                                // Example: U+1F600 gives 0xF0, 0x9F, 0x98, 0x80.
                                MemoryAccess.putByte(out, outputIndex, (byte) (codePoint >>> 18 | 0xf0));
                                long third = second + 1L;
                                MemoryAccess.putByte(out, second, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                long fourth = third + 1L;
                                MemoryAccess.putByte(out, third, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                outputIndex = fourth + 1L;
                                MemoryAccess.putByte(out, fourth, (byte) (codePoint & 0x3f | 0x80));
                                inputIndex = nextIndex;
                                continue;
                            }
                            inputIndex = nextIndex;
                        }
                        inputIndex--;
                        // Rejects an unpaired high surrogate, a lone low surrogate, or a high
                        // surrogate that ends the input.
                        throw new IllegalSurrogateException(inputIndex, inputLimit);
                    }
                    // With no room for four bytes, a bad surrogate is reported as a surrogate
                    // error, not as lack of space.
                    if ('\ud800' <= c && c <= '\udfff') {
                        int nextIndex = inputIndex + 1;
                        if (nextIndex == inputLimit || !Character.isSurrogatePair(c, in.charAt(nextIndex))) {
                            throw new IllegalSurrogateException(inputIndex, inputLimit);
                        }
                    }
                    String message =
                            new StringBuilder(46)
                                    .append("Failed writing ")
                                    .append(c)
                                    .append(" at index ")
                                    .append(outputIndex)
                                    .toString();
                    throw new ArrayIndexOutOfBoundsException(message);
                }
                // 3 bytes.
                long second = outputIndex + 1L;
                // After the cast, 0x1E0 leaves 0xE0. Example: U+20AC gives 0xE2, 0x82, 0xAC.
                MemoryAccess.putByte(out, outputIndex, (byte) (c >>> 12 | 0x1e0));
                long third = second + 1L;
                MemoryAccess.putByte(out, second, (byte) (c >>> 6 & 0x3f | 0x80));
                MemoryAccess.putByte(out, third, (byte) (c & 0x3f | 0x80));
                outputIndex = third + 1L;
            }
        }

        return (int) outputIndex;
    }
}
