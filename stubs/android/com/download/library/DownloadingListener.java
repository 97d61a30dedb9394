/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it.
 */
package com.download.library;

/** Told how far a running download has got. */
public interface DownloadingListener {
    /** {@code length} is -1 when the server gave no length; {@code usedTime} is in ms. */
    void onProgress(String url, long downloaded, long length, long usedTime);
}
