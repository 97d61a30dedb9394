/*
 * Pairs a list of TestAppModel entries with SectionKeyValue entries kept in ascending integer-key
 * order by the TreeMap.
 */
package `in`.quaralix.prep.data.dto.test

import java.util.ArrayList
import java.util.TreeMap

class FilterModel(var filterArrayList: ArrayList<TestAppModel>, var sortOrder: TreeMap<Int, SectionKeyValue>)
