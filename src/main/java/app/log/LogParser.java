/*
 * Turns JSON text into App Center log models and back, picking the model class from a registry of
 * log types keyed by type name. The map has to be filled before parse can succeed.
 */
package app.log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import com.microsoft.appcenter.ingestion.models.Log;

public class LogParser {
    public final Map<String, LogType> types = new HashMap<>();

    public Log parse(String json, String hintType) throws JSONException {
        final JSONObject object = new JSONObject(json);
        // A non-null hint overrides the type field; without a hint, a missing type field throws
        // JSONException.
        final String type = hintType == null ? object.getString("type") : hintType;
        final LogType logType = types.get(type);
        if (logType == null) {
            throw new JSONException("Unknown log type: " + type);
        }
        final Log entry = logType.createEntry();
        entry.read(object);
        return entry;
    }

    /**
     * Wraps the log's own fields in a single top-level JSON object.
     */
    public String toJson(Log entry) throws JSONException {
        final JSONStringer stringer = new JSONStringer();
        stringer.object();
        entry.write(stringer);
        stringer.endObject();
        return stringer.toString();
    }
}
