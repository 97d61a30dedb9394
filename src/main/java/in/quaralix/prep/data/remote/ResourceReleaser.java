package in.quaralix.prep.data.remote;

import in.quaralix.prep.data.Resource;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.util.Consumer;

public final class ResourceReleaser implements Consumer<DrmSessionManager.DrmSessionReference> {
    /**
     * Prints the stack trace, then keeps only the code; the exception itself is not passed on.
     */
    public static <T> Resource.DataError<T> toDataError(final Exception e, final int code) {
        e.printStackTrace();
        return new Resource.DataError<>(code);
    }

  public static final ResourceReleaser INSTANCE = new ResourceReleaser();

  // Releases the DRM session reference held by a sample queue entry (the entry type itself is
  // private to ExoPlayer, so the reference is passed in).
  @Override public void accept(DrmSessionManager.DrmSessionReference resourceEntry) {
     resourceEntry.release();
  }
}
