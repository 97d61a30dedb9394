/*
 * Builds a Base64 fingerprint of text. Each token is lowercased and treated as a line, and a token
 * containing newlines becomes several lines. Each line is split into words and hashed as six-word
 * k-grams with a modular rolling hash. Postings go into a priority queue through
 * RollingHash.addToQueue using windowSize. Each queued posting's value is then hashed by the
 * ByteHasher, and the bytes are Base64-encoded into the returned string.
 */
package app.ads;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

@Marker
public final class Fingerprinter {
    public final ByteHasher hasher = new RollingHasher();
    public final int windowSize;
    public final int kgramLength;
    
    public Fingerprinter(final int pivotSize) {
        this.windowSize = pivotSize;
        this.kgramLength = 6;
    }
    
    public final String fingerprint(final ArrayList<String> tokens) {
        StringBuilder sb = new StringBuilder();
        for (String string : tokens) {
            sb.append(string.toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] strings = sb.toString().split("\n");
        // An empty list yields one empty string here, not zero. This return therefore fires only
        // when every token is empty: for example, two empty tokens give "\n\n", which split turns
        // into no elements.
        if (strings.length == 0) {
            return "";
        }
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(4096);
        // Flag 10 is Base64.URL_SAFE (8) plus Base64.NO_WRAP (2), so the output uses URL-safe
        // characters on a single line.
        final Base64OutputStream base64OutputStream = new Base64OutputStream(outputStream, 10);
        PriorityQueue<Posting> priorityQueue = new PriorityQueue<>(this.windowSize, new PostingComparator());
        for (int i = 0; i < strings.length; i++) {
            String[] stringValues = Tokenizer.tokenize(strings[i], false);
            if (stringValues.length != 0) {
                // A line shorter than six words is hashed whole as one posting.
                if (stringValues.length < kgramLength) {
                    RollingHash.addToQueue(windowSize, RollingHash.computeHash(stringValues, stringValues.length),
                            RollingHash.joinTokens(stringValues, 0, stringValues.length), stringValues.length, priorityQueue);
                }
                else {
                    long patternHashValue = RollingHash.computeHash(stringValues, kgramLength);
                    RollingHash.addToQueue(windowSize, patternHashValue, RollingHash.joinTokens(stringValues, 0, kgramLength), kgramLength, priorityQueue);
                    final long exponentialScale = 16785407L;
                    // scale is 16785407 to the power k-1, the weight of the oldest word in the
                    // window, used to remove that word when the window slides.
                    long scale = RollingHash.power(exponentialScale, kgramLength - 1);
                    // Slide the k-gram window one token at a time, updating the rolling hash.
                    for (int start = 1; start < stringValues.length - kgramLength + 1; ++start) {
                        // For an eight-word line, start runs over 1 and 2, so the windows begin at
                        // 0 (hashed above), 1 and 2.
                        int previousTokenHash = Tokenizer.hashToken(stringValues[start - 1]);
                        int nextTokenHash = Tokenizer.hashToken(stringValues[start + kgramLength - 1]);
                        // Subtracts the outgoing word's weighted term modulo 1073807359, adding
                        // the modulus first so the difference stays nonnegative, then multiplies
                        // by the base to shift the remaining terms up one place.
                        long shifted = (patternHashValue + 1073807359L - (previousTokenHash + 2147483647L) % 1073807359L * scale % 1073807359L)
                                % 1073807359L * exponentialScale % 1073807359L;
                        // Adds the incoming word's term, which completes the hash of words start
                        // through start+5.
                        patternHashValue = ((nextTokenHash + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        RollingHash.addToQueue(windowSize, patternHashValue, RollingHash.joinTokens(stringValues, start, kgramLength), stringValues.length, priorityQueue);
                    }
                }
            }
        }
        // PriorityQueue iteration follows heap order, not comparator order, so postings are
        // written in no guaranteed order.
        Iterator<Posting> queueIterator = priorityQueue.iterator();
        while (queueIterator.hasNext()) {
            final Posting posting = queueIterator.next();
            try {
            	base64OutputStream.write(this.hasher.hash(posting.value));
            }
            catch (IOException ex) {
                // A write failure stops encoding, but whatever was already written is still
                // returned.
                break;
            }
        }
        try {
            base64OutputStream.close();
        }
        catch (IOException ex2) {}
        try {
            outputStream.close();
        }
        catch (IOException ex3) {
            return "";
        }
        return outputStream.toString();
    }
}
