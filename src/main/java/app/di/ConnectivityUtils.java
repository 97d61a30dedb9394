package app.di;

/**
 * Marker type of the generated component constructors' last parameter. It carries nothing; callers
 * pass null.
 */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }
}
