/*
 * On each result, builds a DelayedEngineTask from the setup's config, gate and engine and posts it
 * on UserAgentProvider's shared handler, to run 10000 ms (10 seconds) later.
 */
package app.ads;

public final class DelayedPostListener
    implements ResultListener
{

    public final EngineSetup state;

    @Override
    public final void onResult(ResultEvent resultEvent)
    {
        EngineSetup setup = state;
        EngineConfig config = setup.config;
        ReferenceCountedGate gate = setup.gate;
        EngineInstance engine = setup.engine;
        UserAgentProvider.handler.postDelayed(new runners.DelayedEngineTask(config, gate, engine), 10000L);
    }

    public DelayedPostListener(EngineSetup engineSetup)
    {
        state = engineSetup;
    }
}
