package app.offline.files;

/** Implemented by the activity component; ThemedActivityContextListener casts to it to inject. */
public interface ThemedActivityInjector {
    void injectThemedActivity(ThemedActivity<?, ?> activity);
}
