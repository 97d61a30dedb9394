package in.quaralix.prep.data.remote;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.o_2;

import app.ui.AppHelper;

import java.util.ArrayList;

import ob.a_2;
import ob.g0_2;
import ob.q;
import ob.s_2;

import p7.b_2;

import x6.a1_2;

public final class PlaylistBundleDecoder implements Bundleable.Creator {
    public static String getNameFromContext(final RemoteData remoteData, final AppHelper appHelper) {
        return appHelper.getToken(remoteData.contextModule.getContext());
    }

    public static final PlaylistBundleDecoder INSTANCE = new PlaylistBundleDecoder();

  @Override public Bundleable fromBundle(Bundle bundle) {
    ArrayList values =
        bundle.getParcelableArrayList(a1_2.b(0));
    q items;
    // A bundle without this list falls back to g0_2.t.
    if (values == null) {
      // The static value is read but not used.
      a_2 ignored = s_2.q;
      items = g0_2.t;
    } else {
      items = b_2.a(o_2.W, values);
    }
    // A missing title becomes an empty string, never null.
    String title = bundle.getString(a1_2.b(1), "");
    // toArray into an o_2 array requires every decoded item to be an o_2.
    return new a1_2(title,
        (o_2[]) items.toArray(new o_2[0]));
  }
}
