/*
 * Keeps three parallel lists ordered by primary key and then secondary key, so the same index in
 * names, primaryKeys and secondaryKeys describes one entry.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

@Marker
public final class SortedPairList {

    public final List<String> names = new ArrayList<>();
    public final List<Double> secondaryKeys = new ArrayList<>();
    public final List<Double> primaryKeys = new ArrayList<>();

    /**
     * A linear scan stops at the first entry that sorts after the new one, and entries with equal
     * keys stay in insertion order. Example: with keys (1,2) and (1,5), a new (1,3) stops at index
     * 1.
     */
    public final SortedPairList insertSorted(String name, double primaryKey, double secondaryKey) {
        int i = 0;
        while (i < this.names.size()) {
            double innerPrimaryKey = ((Double) this.primaryKeys.get(i)).doubleValue();
            double innerSecondaryKey = ((Double) this.secondaryKeys.get(i)).doubleValue();
            if (primaryKey < innerPrimaryKey || (innerPrimaryKey == primaryKey && secondaryKey < innerSecondaryKey)) {
                break;
            }
            i++;
        }
        this.names.add(i, name);
        this.primaryKeys.add(i, Double.valueOf(primaryKey));
        this.secondaryKeys.add(i, Double.valueOf(secondaryKey));
        return this;
    }
}
