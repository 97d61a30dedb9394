package app.log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import rd.LogEntry;

public class LogParser {
    /**
     * Registry keyed by type name. Parsing fails for any name not added here.
     */
    public final Map<String, LogType> types = new HashMap<>();

    /**
     * A non-null hintType wins, and the JSON "type" field is then not required. An unregistered
     * type throws JSONException.
     */
    public LogEntry parse(String json, String hintType) throws JSONException {
        final JSONObject object = new JSONObject(json);
        final String type = hintType == null ? object.getString("type") : hintType;
        final LogType logType = types.get(type);
        if (logType == null) {
            throw new JSONException("Unknown log type: " + type);
        }
        final LogEntry entry = logType.createEntry();
        entry.read(object);
        return entry;
    }

    public String toJson(LogEntry entry) throws JSONException {
        // Wraps the entry's own fields in one enclosing JSON object.
        final JSONStringer stringer = new JSONStringer();
        stringer.object();
        entry.write(stringer);
        stringer.endObject();
        return stringer.toString();
    }
}
