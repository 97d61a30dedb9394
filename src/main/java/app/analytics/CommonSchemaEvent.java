package app.analytics;

import app.payload.LogMetric;

public class CommonSchemaEvent extends LogMetric {

    @Override
    public String getType() {
        // Fixed type tag returned by every instance of this metric.
        return "commonSchemaEvent";
    }
}
