/*
 * Rebuilds an ExoPlayer MediaItem.LiveConfiguration from a Bundle by reading five fields under
 * base-36 string keys, through the shared CREATOR instance. Two more static helpers sit here: one
 * returns the array IntArrayFactory builds for 3, the other unwraps a Kotlin metadata boolean flag
 * and fails if it is null.
 */
package app.media.bundle;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;

import arrays.IntArrayFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RangeBundleCreator implements Bundleable.Creator<MediaItem.LiveConfiguration> {

      public static final RangeBundleCreator CREATOR = new RangeBundleCreator();

      @Override
      public MediaItem.LiveConfiguration fromBundle(Bundle bundle) {
          // Fields 0–2 are read as longs and 3–4 as floats, in constructor order; a key missing
          // from the bundle yields C.TIME_UNSET or C.RATE_UNSET, not zero.
          return new MediaItem.LiveConfiguration(bundle.getLong(keyForField(0), C.TIME_UNSET),
                  bundle.getLong(keyForField(1), C.TIME_UNSET),
                  bundle.getLong(keyForField(2), C.TIME_UNSET),
                  bundle.getFloat(keyForField(3), C.RATE_UNSET),
                  bundle.getFloat(keyForField(4), C.RATE_UNSET));
      }

      /** The bundle key LiveConfiguration writes field i under (i in base 36, as ExoPlayer's Util.intToStringMaxRadix). */
      private static String keyForField(int field) {
          // For example, field 3 gives "3" and field 10 would give "a".
          return Integer.toString(field, Character.MAX_RADIX);
      }

      public static int[] getVariances() {
    return IntArrayFactory.create(3);
}

      /**
       * Intrinsics throws with name in its message when the flag is null; otherwise the Boolean is
       * unboxed.
       */
      public static boolean getNonNullBoolean(kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.BooleanFlagField field, int i, String name) {
    Boolean value = field.get(i);
    Intrinsics.checkNotNullExpressionValue(value, name);
    return value;
}

  }
