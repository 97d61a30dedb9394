package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussLeaderBoardActivity;

/**
 * LeaderBoardContextListener casts the generatedComponent() result to this type and injects once.
 */
public interface LeaderBoardInjector 
{
    void inject(DiscussLeaderBoardActivity activity);
}
