/*
 * Static helpers: an iterator over a single AndroidExceptionPreHandler, a variance code to name
 * mapping, and an array IntArrayFactory builds for 3.
 */
package app.util.variance;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

import arrays.IntArrayFactory;

public final class VarianceUtils {

public static int[] getVariances() {
    return IntArrayFactory.create(3);
}

    /**
     * Returns an iterator over the known exception pre-handler providers.
     */

    public static Iterator loadServices() {
        // A failure while building the handler is rethrown as ServiceConfigurationError with the
        // same message and cause.
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static String toVarianceName(int variance) {
        // For example, 1 gives "INVARIANT", 2 "IN" and 3 "OUT"; any other value gives the string
        // "null", never a null reference.
        return variance == 1 ? "INVARIANT" : (variance == 2 ? "IN" : (variance == 3 ? "OUT" : "null"));
    }
}
