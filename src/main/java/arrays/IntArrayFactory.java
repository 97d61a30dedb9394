package arrays;

/**
 * The values() of an enum kept as plain ints: the constants are numbered 1..count in declaration
 * order (0 stands for null), so values() is the array {1, 2, ..., count}.
 */
public final class IntArrayFactory {
    private IntArrayFactory() {
    }

    public static int[] sequence(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The same values under the name the media and variance helpers call. */
    public static int[] create(int count) {
        return sequence(count);
    }
}
