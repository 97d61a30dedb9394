/*
 * Language provider that reads PREFS_OS_LANGUAGE from the given OneSignal preferences on each
 * call, with no caching.
 */
package app.language;

import com.onesignal.OSSharedPreferences;
import com.onesignal.language.LanguageProvider;

import java.util.Objects;

public class PrefsLanguageProvider implements LanguageProvider {

    public final OSSharedPreferences preferences;


    public PrefsLanguageProvider(final OSSharedPreferences preferences) {
        this.preferences = preferences;
    }


    @Override
    public String getLanguage() {
        Objects.requireNonNull(preferences);
        // A missing key yields the default "en".
        return preferences.getString(preferences.getPreferencesName(), "PREFS_OS_LANGUAGE", "en");
    }

}
