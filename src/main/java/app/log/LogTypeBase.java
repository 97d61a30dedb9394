/*
 * Base log type for subclasses that only supply createEntry; each log yields an empty, immutable
 * sub-event collection.
 */
package app.log;

import java.util.Collection;
import java.util.Collections;

import com.microsoft.appcenter.ingestion.models.Log;

import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;

public abstract class LogTypeBase implements LogType {
    @Override
    public Collection<CommonSchemaLog> collectSubEvents(Log entry) {
        return Collections.emptyList();
    }
}
