package interpolation;

/** Linear interpolation between two floats, as used by the crop animation. */
public final class FloatInterpolator {
    private FloatInterpolator() {
    }

    /** {@code (end - start) * fraction + base}; with {@code base == start} this runs from start to end. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
