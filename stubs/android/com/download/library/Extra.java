/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it. This stand-in shows no notifications: {@code silent}
 * and {@code notify} are kept but change nothing.
 */
package com.download.library;

import java.io.File;

/** What was asked for one download; handed back to every callback. */
public class Extra {
    public String url;
    /** Replace an existing file; when false an existing file counts as already downloaded. */
    public boolean overwrite;
    /**
     * Continue the part an interrupted download left on disk (the target's name plus ".part") with
     * a range request instead of starting over; a failed resumable download keeps its part.
     */
    public boolean resumable = true;
    public boolean silent;
    public boolean notify = true;
    File destination;

    public void setDestination(File file) {
        this.destination = file;
    }

    public File getDestination() {
        return destination;
    }
}
