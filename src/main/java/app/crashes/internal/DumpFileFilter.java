/*
 * Filters directory listings to file names ending in .dmp; the Crashes argument given to the
 * constructor is not stored or used.
 */
package app.crashes.internal;

import com.microsoft.appcenter.crashes.Crashes;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts minidump files.
 */
public class DumpFileFilter implements FilenameFilter {

    public DumpFileFilter(Crashes crashes) {}

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".dmp");
    }
}
