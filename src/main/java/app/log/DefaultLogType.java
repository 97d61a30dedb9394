package app.log;

import com.microsoft.appcenter.ingestion.models.Log;
import com.microsoft.appcenter.ingestion.models.StartServiceLog;

/**
 * Creates StartServiceLog instances and inherits the empty sub-event list.
 */
public class DefaultLogType extends LogTypeBase {
    @Override
    public Log createEntry() {
        return new StartServiceLog();
    }
}
