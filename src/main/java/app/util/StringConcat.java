package app.util;

/**
 * String joining named by TestDataMapper (timer thread names such as "trigger_timer:" + name).
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** The two texts one after the other; a null one is written as "null", as Java's + does. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
