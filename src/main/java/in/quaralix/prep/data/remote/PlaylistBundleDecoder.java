/*
 * A Bundleable creator rebuilds a TrackGroup from a Bundle, turning a stored parcelable list back
 * into Format objects and reading a title string. The shared INSTANCE is how callers reach it, and
 * the same class also holds a static helper that reads a token for a RemoteData context.
 */
package in.quaralix.prep.data.remote;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import app.ui.AppHelper;

import java.util.ArrayList;


public final class PlaylistBundleDecoder implements Bundleable.Creator {
    /**
     * It passes the context from remoteData's contextModule to appHelper.getToken and returns that
     * result unchanged.
     */
    public static String getNameFromContext(final RemoteData remoteData, final AppHelper appHelper) {
        return appHelper.getToken(remoteData.contextModule.getContext());
    }

    public static final PlaylistBundleDecoder INSTANCE = new PlaylistBundleDecoder();

  @Override public Bundleable fromBundle(Bundle bundle) {
    // The list and title are read under keys built from indices 0 and 1, so these must match the
    // keys used when the bundle was written.
    ArrayList values =
        bundle.getParcelableArrayList(Util.intToStringMaxRadix(0));
    ImmutableList<Format> items;
    // A bundle without this list falls back to the empty list.
    if (values == null) {
      items = ImmutableList.of();
    } else {
      items = BundleableUtil.fromBundleList(Format.CREATOR, values);
    }
    String title = bundle.getString(Util.intToStringMaxRadix(1), "");
    // toArray into a Format array requires every decoded item to be a Format.
    return new TrackGroup(title,
        (Format[]) items.toArray(new Format[0]));
  }
}
