/*
 * Component contract whose single method injects dependencies into a DiscussActivity.
 */
package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussActivity;

public interface DiscussActivityInjector 
{
    void inject(DiscussActivity activity);
}
