/*
 * For each accepted string, gets the ServiceRegistry instance, then passes the stored context,
 * adUnitId and that string to UserAgentProvider.dispatch.
 */
package app.ads;

import android.content.Context;

public final class ContextStringHandler
    implements AnalyticsToolbarBinding
{

    public final Context context;
    public final String adUnitId;

    public ContextStringHandler(Context context, String s)
    {
        this.context = context;
        adUnitId = s;
    }

    @Override
    public final void accept(String s)
    {
        runtime.ServiceRegistry.getInstance();
        UserAgentProvider.dispatch(context, adUnitId, s);
    }
}
