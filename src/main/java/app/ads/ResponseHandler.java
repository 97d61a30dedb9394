/*
 * Receives a ServerResponse and passes its payload to the refresh scheduler. An object of any
 * other type fails the cast with ClassCastException.
 */
package app.ads;

public final class ResponseHandler implements ValueReceiver {
    public final RefreshScheduler scheduler;

    public ResponseHandler(RefreshScheduler refreshScheduler) {
        this.scheduler = refreshScheduler;
    }

    @Override // app.ads.ValueReceiver
    public final void receive(Object obj) {
        ServerResponse serverResponse = (ServerResponse) obj;
        WebViewLog.verbose();
        this.scheduler.schedule(serverResponse.getPayload());
    }
}
