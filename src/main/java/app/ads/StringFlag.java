/*
 * String preference that reads its value from SharedPreferences or a JSONObject, falling back to
 * the default when the key is missing, and writes it with putString. The constructor passes null
 * as the superclass's fourth argument.
 */
package app.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class StringFlag extends Preference
{

    @Override
    public final Object readFromPreferences(SharedPreferences sharedpreferences)
    {
        return sharedpreferences.getString(key, (String)defaultValue);
    }

    @Override
    public final void writeToPreferences(android.content.SharedPreferences.Editor editor, Object obj)
    {
        String s = (String)obj;
        editor.putString(key, s);
    }

    @Override
    public final Object readFromJson(JSONObject jsonobject)
    {
        return jsonobject.optString(key, (String)defaultValue);
    }

    public StringFlag(int i, String s, String fallback)
    {
        super(i, s, fallback, null);
    }
}
