/*
 * Builds new LinkedHashSet copies of a set, adding one element in i or every element of an
 * Iterable in h, so insertion order is kept, duplicates are dropped and the input set is left as
 * it was. Both presize the copy with MapsKt.mapCapacity and reject a null set through Intrinsics.
 */
package ll;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class e0_2 {
    public static final Set i(Set set, Object element) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final Set h(Set set, Iterable elements) {
        int intValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // The size hint is the exact total when elements is a Collection, so a set of 2 plus a
        // list of 3 gives 5; an Iterable of unknown size falls back to twice the set size, 6 for a
        // set of 3. The hint only sizes the table, and duplicates still collapse, so {1, 2} plus
        // [2, 3] yields {1, 2, 3}.
        Integer sizeOrNull = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        if (sizeOrNull != null) {
            intValue = sizeOrNull.intValue() + set.size();
        } else {
            intValue = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(intValue));
        linkedHashSet.addAll(set);
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}
