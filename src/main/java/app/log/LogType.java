package app.log;

import java.util.Collection;

import rd.LogEntry;

import app.payload.LogMetric;

/**
 * A registered log kind: it builds empty entries and extracts metrics from a parsed entry.
 */
public interface LogType {
    LogEntry createEntry();

    Collection<LogMetric> collectSubEvents(LogEntry entry);
}
