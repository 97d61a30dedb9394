package app.dialog;

/**
 * The component from generatedComponent() must implement this; injectIfNeeded casts it.
 */
public interface DiscussInjector {
    void inject(DiscussForumFragment discussForumFragment);
}
