package app.log;

import java.util.Collection;
import java.util.Collections;

import rd.LogEntry;

import app.payload.LogMetric;

/**
 * Base for log types that yield no sub-events; subclasses supply only createEntry.
 */
public abstract class LogTypeBase implements LogType {
    @Override
    public Collection<LogMetric> collectSubEvents(LogEntry entry) {
        return Collections.emptyList();
    }
}
