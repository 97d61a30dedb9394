/*
 * Holds a start and end time, both -1 until assigned.
 */
package app.ads;

@Marker
public final class TimeWindow {
    public long startTime = -1;
    public long endTime = -1;
}
