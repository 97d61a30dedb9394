/*
 * A Float preference that reads from and writes to SharedPreferences and parses from JSON under
 * its key, falling back to defaultValue.
 */
package app.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Float preference value.
 */
public final class FloatPreference extends Preference {

    public FloatPreference(int id, String key, Float defaultValue) {
        super(id, key, defaultValue, null);
    }

    @Override
    public final Object readValue(SharedPreferences preferences) {
        // defaultValue must be a Float, or the cast throws ClassCastException.
        return Float.valueOf(preferences.getFloat(
                this.key,
                ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final void writeValue(SharedPreferences.Editor editor, Object value) {
        Float value2 = (Float) value;
        editor.putFloat(this.key, value2.floatValue());
    }

    @Override
    public final Object parseJson(JSONObject object) {
        // A missing or non-numeric JSON value yields the default. The double is narrowed to float,
        // so 0.1 becomes roughly 0.100000001.
        return Float.valueOf((float) object.optDouble(
                this.key,
                (double) ((Float) this.defaultValue).floatValue()));
    }
}
