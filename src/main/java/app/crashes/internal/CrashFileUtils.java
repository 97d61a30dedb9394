/*
 * Builds a crash's .dat file path, named by its UUID, inside the error storage directory, and
 * exposes a shared static string map.
 */
package app.crashes.internal;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CrashFileUtils {
    public static final Map<String, String> cache = new HashMap<>();

    public static File getDataFile(UUID id) {
        return new File(com.microsoft.appcenter.crashes.utils.ErrorLogHelper.getErrorStorageDirectory(), id.toString() + ".dat");
    }
}
