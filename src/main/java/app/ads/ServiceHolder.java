/*
 * Pairs a ServiceConfig with an AdEventForwarder that the constructor builds around the given
 * listener source.
 */
package app.ads;

@Marker
public final class ServiceHolder {

    public final ServiceConfig config;
    public final AdEventForwarder helper;

    public ServiceHolder(final ServiceConfig config, final AdEventListenerSource choreographerCallback) {
        super();
        this.config = config;
        this.helper = new AdEventForwarder(choreographerCallback);
    }
}
