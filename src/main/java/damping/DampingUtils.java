package damping;

/** Slows a drag that runs past a limit, as used by the crop window handles. */
public final class DampingUtils {
    private DampingUtils() {
    }

    /** The part of {@code value} past {@code limit} is divided by {@code factor}, then put back onto {@code base}. */
    public static float dampen(float value, float limit, float factor, float base) {
        return (value - limit) / factor + base;
    }
}
