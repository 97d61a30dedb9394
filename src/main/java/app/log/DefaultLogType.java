package app.log;

import rd.LogEntry;
import rd.PlainLogEntry;

/**
 * Creates PlainLogEntry instances and inherits the empty sub-event list.
 */
public class DefaultLogType extends LogTypeBase {
    @Override
    public LogEntry createEntry() {
        return new PlainLogEntry();
    }
}
