package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussCommentActivity;

/**
 * DiscussCommentContextListener casts the generatedComponent() result to this type and calls inject.
 */
public interface DiscussCommentInjector {
    void inject(DiscussCommentActivity activity);
}
