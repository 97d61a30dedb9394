package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity;

/**
 * PermaLinkContextListener casts the generatedComponent() result to this type and calls inject.
 */
public interface PermaLinkInjector 
{
    void inject(DiscussPermaLinkActivity activity);
}
