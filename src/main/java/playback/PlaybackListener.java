package playback;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

/** Told by VideoDecryptTask when the decrypted offline chunks are ready to play, or failed. */
public interface PlaybackListener {
    /**
     * The chunks are joined in {@code mediaSource}; {@code totalDuration} is the video length and
     * {@code chunkSizeMs} the length of one chunk.
     */
    void onSourceReady(ConcatenatingMediaSource mediaSource, String filename, long totalDuration,
            int chunkCount, int chunkSizeMs);

    /** Decrypting or gathering the chunks failed. */
    void onGatherFailed(boolean b);

    /** A chunk could not be decrypted. */
    void onDecryptFailed();

    /** Preparing the offline chunks has reached {@code progress} percent. */
    void onProgressUpdate(int progress);
}
