package in.quaralix.prep.data.remote;

import in.quaralix.prep.data.Resource;

import p7.g_2;

import x6.s0_2;

public final class ResourceReleaser implements g_2 {
    /**
     * Prints the stack trace, then keeps only the code; the exception itself is not passed on.
     */
    public static Resource.DataError toDataError(final Exception e, final int code) {
        e.printStackTrace();
        return new Resource.DataError<>(code);
    }

  public static final ResourceReleaser INSTANCE = new ResourceReleaser();

  // Releases the resource held by the given entry.
  @Override public void a(Object resourceEntry) {
     ((s0_2.c_2) resourceEntry).b.release();
  }
}
