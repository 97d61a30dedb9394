/*
 * Pairs a list of TestAppModel entries with a TreeMap of SectionKeyValue keyed by integer. The
 * constructor stores both references as given, and the TreeMap yields its entries in ascending key
 * order.
 */
package in.quaralix.prep.skholar.data.models;

import in.quaralix.prep.data.dto.test.SectionKeyValue;
import java.util.ArrayList;
import java.util.TreeMap;

public class FilterModel {
    public TreeMap<Integer, SectionKeyValue> sortOrder;
    public ArrayList<TestAppModel> filterArrayList;

    public FilterModel(ArrayList<TestAppModel> filterArrayList, TreeMap<Integer, SectionKeyValue> sortOrder) {
        this.filterArrayList = filterArrayList;
        this.sortOrder = sortOrder;
    }

    public ArrayList<TestAppModel> getFilterArrayList() {
        return filterArrayList;
    }

    public TreeMap<Integer, SectionKeyValue> getSortOrder() {
        return sortOrder;
    }
}
