/*
 * Component contract whose single method injects dependencies into a DiscussAuthorPostsActivity.
 */
package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity;

public interface AuthorPostsInjector 
{
    void inject(DiscussAuthorPostsActivity activity);
}
