package app.language;

import com.onesignal.c4_2;
import com.onesignal.w2_2;

import java.util.Objects;

public class PrefsLanguageProvider implements LanguageProvider {

    public final w2_2 preferences;


    public PrefsLanguageProvider(final w2_2 preferences) {
        this.preferences = preferences;
    }


    @Override
    public String getLanguage() {
        // With null preferences this throws NullPointerException here, not at construction, and on
        // every call.
        Objects.requireNonNull(preferences);
        return c4_2.f(c4_2.a, "PREFS_OS_LANGUAGE", "en");
    }

}
