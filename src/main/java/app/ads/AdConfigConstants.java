/*
 * Holds height and width limits read from settings once, when the class is first initialized, so
 * later changes to those settings are not seen through these constants.
 */
package app.ads;

@Marker
public final class AdConfigConstants {
    public static final float MIN_HEIGHT_CONFIG = SettingsProvider.get().read(AdFlags.MIN_HEIGHT).floatValue();
    public static final float MAX_HEIGHT_CONFIG = SettingsProvider.get().read(AdFlags.MAX_HEIGHT).floatValue();
    public static final long MAX_WIDTH_CONFIG = SettingsProvider.get().read(AdFlags.MAX_WIDTH).longValue();
    public static final long MIN_WIDTH_CONFIG = SettingsProvider.get().read(AdFlags.MIN_WIDTH).longValue();
}
