/*
 * Pack event that adds a status code, a byte count and a detail string to PackEvent's session id
 * and pack name.
 */
package app.util;

public final class PackStateChange extends PackEvent {

    public final int status;

    public final long bytes;

    public final String detail;

    public PackStateChange(int sessionId, String packName, int status, long bytes, String detail) {
        super(sessionId, packName);
        this.status = status;
        this.bytes = bytes;
        this.detail = detail;
    }
}
