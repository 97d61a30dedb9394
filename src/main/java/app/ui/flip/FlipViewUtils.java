/*
 * Holds the flip view's custom attribute ids in one array and a helper that drains an iterator
 * into a new ArrayList.
 */
package app.ui.flip;

import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.Iterator;

import iteration.ItemIterator;

public final class FlipViewUtils {
    public static final int[] flipAttrs;

    static {
        flipAttrs = new int[]{
                 R.attr.animFlipInId,
                 R.attr.animFlipOutId,
                 R.attr.autoFlipBack,
                 R.attr.autoFlipBackTime,
                 R.attr.flipDuration,
                 R.attr.flipEnabled,
                 R.attr.flipFrom,
                 R.attr.flipOnTouch,
                 R.attr.flipOnceEnabled,
                 R.attr.flipType
        };
    }

    public static ArrayList toList(Iterator itr) {
        ArrayList result =new ArrayList();
        // The cast throws ClassCastException for any iterator that is not an ItemIterator, and the
        // iterator is left exhausted after the loop.
        ItemIterator items = (ItemIterator) itr;
        while(items.hasNext()) {
            result.add(items.next());
        }
        return result;
    }
}
