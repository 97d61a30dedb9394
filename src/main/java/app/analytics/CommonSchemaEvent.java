/*
 * Marks a CommonSchemaLog subclass whose getType reports the fixed string commonSchemaEvent.
 */
package app.analytics;

import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;

public class CommonSchemaEvent extends CommonSchemaLog {

    @Override
    public String getType() {
        return "commonSchemaEvent";
    }
}
