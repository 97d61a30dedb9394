package app.ads;

import android.content.Context;

import ads.impl.AdLoader;
import ads.impl.NativeAdSource;

/**
 * Factory for creating the correct {@link AdRenderer} instance for the ad.
 */
@Marker
public final class AdRendererFactory {

    /**
     * Creates an instance of {@link AdRenderer}.
     *
     * @return the created ad renderer
     */
    public static AdRenderer create(
            Context context,
            AdLoader adLoader,
            AdConfig adConfig,
            AdEnvironment adEnvironment,
            AdEventSink adEventSink,
            AdMetadata adMetadata,
            AdListenerHolder adListenerHolder,
            AdTimer adTimer) {
        // The order of the branches matters. A banner ad always gets BannerRenderer, whatever the
        // native flag or loader type.
        final AdRenderer renderer;
        AdOptions options = adConfig.options;
        if (options.bannerAd) {
            renderer = new BannerRenderer(context, adConfig, adMetadata,
                    adListenerHolder, adTimer, adEventSink);

        } else if (!options.nativeAd && !(adLoader instanceof NativeAdSource)) {
            // The flag is read, but its value does not change the renderer chosen here.
            SettingsProvider.flags().get(AdFlags.templateRendererFlag).booleanValue();
            // Reached only when the native flag is off and the loader is not a NativeAdSource.
            renderer = new TemplateRenderer(context, adConfig, adEventSink, adListenerHolder);

        } else if (!options.nativeAd || !(adLoader instanceof NativeAdSource)) {
            // Reached when exactly one of the two holds: the native flag is on, or the loader is a
            // NativeAdSource.
            renderer = new DefaultRenderer(adConfig, adListenerHolder);

        } else {
            // Reached only when both hold, so the cast to NativeAdSource cannot fail.
            renderer = new LeaderBoardPagerAdapter(
                    context,
                    (NativeAdSource) adLoader,
                    adConfig,
                    adEnvironment,
                    adListenerHolder,
                    adTimer);
        }

        // The log message is built but not used.
        String name = renderer.getClass().getName();
        if (name.length() != 0) {
            "AdRenderer: ".concat(name);
        }
        // Every renderer is started before it is returned, so callers get a running instance.
        renderer.start();

        return renderer;
    }
}
