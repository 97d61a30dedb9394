/*
 * Network client that tries to serve some asset requests through AdRequestFetcher before using the
 * normal transport. A request that fails any check below, or whose fetch returns null, falls
 * through to the superclass performRequest.
 */
package app.ads;

import android.content.Context;

import java.util.regex.Pattern;

@Marker
public final class GmscoreAssetInterceptor extends NetworkClient
{

    public final Context context;

    public GmscoreAssetInterceptor(Context context, HttpTransport transport)
    {
        super(transport);
        this.context = context;
    }

    @Override
    public final HttpResult performRequest(NetworkRequest<?> request)
            throws RequestError
    {
        // Only cacheable requests with method 0 qualify.
        if (request.cacheable && request.method == 0)
        {
            String url = request.url;
            Preference<String> pattern = AdFlags.GMSCORE_ASSET_PATTERN;
            // Pattern.matches needs the whole URL to match the flag's regex; a match on part of
            // the URL is not enough.
            if (Pattern.matches(SettingsProvider.getFlagStore().get(pattern), url))
            {
                SettingsProvider.getUtil();
                // The fetch is tried only when DeviceChecks.hasGmsCore(context) returns true.
                if (DeviceChecks.hasGmsCore(context))
                {
                    HttpResult result = new AdRequestFetcher(context).fetch(request);
                    if (result != null)
                    {
                        String s = String.valueOf(request.url);
                        if (s.length() != 0)
                        {
                            "Got gmscore asset response: ".concat(s);
                        }
                        Logger.isDebugEnabled();
                        // A non-null fetch result is returned directly and the transport is
                        // skipped.
                        return result;
                    }
                    String s = String.valueOf(request.url);
                    if (s.length() != 0)
                    {
                        "Failed to get gmscore asset response: ".concat(s);
                    }
                    Logger.isDebugEnabled();
                }
            }
        }
        return super.performRequest(request);
    }
}
