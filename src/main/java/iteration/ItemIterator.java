package iteration;

import java.util.Iterator;

/**
 * An iterator over a run of items; FlipViewUtils.toList accepts only iterators of this type.
 */
public interface ItemIterator<T> extends Iterator<T> {
}
