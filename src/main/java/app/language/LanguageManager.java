/*
 * Picks the language source once, in the constructor: a PrefsLanguageProvider when OneSignal
 * preferences already hold PREFS_OS_LANGUAGE, else LanguageProviderDevice, and getLanguage simply
 * asks that provider.
 */
package app.language;

import com.onesignal.OSSharedPreferences;

import java.util.Objects;

import com.onesignal.language.LanguageProvider;
import com.onesignal.language.LanguageProviderDevice;

public class LanguageManager {

    /**
     * Overwritten by every construction, so it refers to the most recently built manager.
     */
    public static LanguageManager instance;


    public LanguageProvider provider;


    public LanguageManager(final OSSharedPreferences preferences) {
        instance = this;

        Objects.requireNonNull(preferences);
        // A language stored in preferences takes precedence over the default provider.
        if (preferences.getString(preferences.getPreferencesName(), "PREFS_OS_LANGUAGE", null) != null) {
            provider = new PrefsLanguageProvider(preferences);
        }
        else {
            provider = new LanguageProviderDevice();
        }
    }


    public String getLanguage() {
        return provider.getLanguage();
    }
}
