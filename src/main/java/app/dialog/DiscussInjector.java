package app.dialog;

/**
 * The component from Q() must implement this; injectIfNeeded casts it.
 */
public interface DiscussInjector {
    void inject(DiscussForumFragment discussForumFragment);
}
