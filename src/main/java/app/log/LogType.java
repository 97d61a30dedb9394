/*
 * Per-type factory that creates empty log models and extracts common-schema sub-events from a log.
 */
package app.log;

import java.util.Collection;

import com.microsoft.appcenter.ingestion.models.Log;

import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;

public interface LogType {
    Log createEntry();

    Collection<CommonSchemaLog> collectSubEvents(Log entry);
}
