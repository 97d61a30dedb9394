/*
 * Wraps an InputStream so that at most a fixed number of bytes can be read through it. A running
 * byte budget is reduced by each read, and once it reaches zero every read reports end of stream.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream in;

    public long remaining;

    public LimitedInputStream(InputStream inputStream, long limit) {
        this.in = inputStream;
        this.remaining = limit;
    }

    @Override
    public final void close() throws IOException {
        // Closing also zeroes the budget, so later reads return -1 without touching the closed
        // inner stream.
        super.close();
        this.in.close();
        this.remaining = 0;
    }

    @Override
    public final int read() throws IOException {
        long left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        // One byte of budget is charged before the inner read happens.
        this.remaining = left - 1;
        return this.in.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        // Caps the request at the remaining budget: with 10 bytes left and length 4096, only 10
        // bytes are asked for; a -1 result leaves the budget unchanged.
        int read = this.in.read(buffer, offset, (int) Math.min((long) length, left));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }
}
