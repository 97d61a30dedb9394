package app.ads;

/**
 * Callback that receives {@link AdOptions}.
 */
public interface OptionsCallback {

    /**
     * Called with the AdOptions that have been configured.
     */
    void onConfigured(AdOptions adOptions);
}
