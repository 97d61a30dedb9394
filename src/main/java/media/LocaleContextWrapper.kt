package media

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

/** The activity's base context, with its resources set to the default locale. */
class LocaleContextWrapper(base: Context) : ContextWrapper(withDefaultLocale(base)) {

    private companion object {
        fun withDefaultLocale(base: Context): Context {
            val config = android.content.res.Configuration(base.resources.configuration)
            config.setLocale(Locale.getDefault())
            return base.createConfigurationContext(config)
        }
    }
}
