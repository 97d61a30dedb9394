/*
 * Static helpers for optional JSON fields. The readers return null when a field is absent, and the
 * writers emit a key only for non-null values, so absent and null correspond in both directions.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import com.microsoft.appcenter.ingestion.models.Model;

public class JsonUtil {
    public static Integer readInteger(JSONObject object, String field) throws JSONException {
        // The check uses has, so a field that is present but not an int makes getInt throw
        // JSONException instead of returning null.
        return object.has(field) ? object.getInt(field) : null;
    }

    public static Long readLong(JSONObject object, String field) throws JSONException {
        return object.has(field) ? object.getLong(field) : null;
    }

    public static List<String> readStringList(JSONObject object, String field) throws JSONException {
        // optJSONArray returns null both when the field is missing and when it holds a non-array
        // value, and both cases yield null here.
        final JSONArray array = object.optJSONArray(field);
        if (array == null) {
            return null;
        }
        final List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }

    public static void writeIfNotNull(JSONStringer stringer, String field, Object value) throws JSONException {
        if (value != null) {
            stringer.key(field).value(value);
        }
    }

    /**
     * Each model writes its own fields between the object and endObject calls made here; an empty
     * list still writes an empty array under the key.
     */
    public static void writeEntryList(JSONStringer stringer, String field, List<? extends Model> list) throws JSONException {
        if (list != null) {
            stringer.key(field).array();
            for (Model entry : list) {
                stringer.object();
                entry.write(stringer);
                stringer.endObject();
            }
            stringer.endArray();
        }
    }

    /**
     * Items are written in list order; a null list omits the key entirely.
     */
    public static void writeStringList(JSONStringer stringer, String field, List<String> list) throws JSONException {
        if (list != null) {
            stringer.key(field).array();
            for (String item : list) {
                stringer.value(item);
            }
            stringer.endArray();
        }
    }
}
