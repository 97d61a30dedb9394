/*
 * It calls appHelper.getAppVersion with remoteData's module context and throws the returned value
 * away.
 */
package in.quaralix.prep.data.remote;

import app.ui.AppHelper;

public final class RemoteDataDispatcher {
    public static void applyToContext(final RemoteData remoteData, final AppHelper appHelper) {
        appHelper.getAppVersion(remoteData.contextModule.getContext());
    }
}
