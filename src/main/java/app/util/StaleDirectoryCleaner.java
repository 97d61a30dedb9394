/*
 * Runnable that tidies the version folders of every pack directory in AssetPackStorage. For each
 * directory it prunes versions, marks the newest version stale when it differs from the current
 * version source, and then prunes each child folder.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class StaleDirectoryCleaner implements Runnable {

    public final AssetPackStorage storage;

    public StaleDirectoryCleaner(AssetPackStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void run() {
        AssetPackStorage storage = this.storage;
        for (File file : (ArrayList<File>) (ArrayList) storage.packDirectories()) {
            // listFiles returns null for non-directories and on I/O errors, so such entries are
            // skipped.
            if (file.listFiles() != null) {
                AssetPackStorage.pruneVersions(file);
                long latest = AssetPackStorage.latestVersion(file, false);
                // For example, if the current version is 7 and the newest folder is 5, an empty
                // "5/stale.tmp" file is created; if it cannot be written, only a warning is
                // logged.
                if (storage.versions.current() != latest) {
                    File marker = new File(new File(file, String.valueOf(latest)), "stale.tmp");
                    try {
                        marker.createNewFile();
                    } catch (IOException unused) {
                        AssetPackStorage.logger.warn("Could not write staleness marker.");
                    }
                }
                for (File child : file.listFiles()) {
                    AssetPackStorage.pruneVersions(child);
                }
            }
        }
    }
}
