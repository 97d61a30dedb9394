/*
 * Returns the item title of a CourseExamsAdapter argument; any other argument type throws.
 */
package util.thread;

import kotlin.jvm.functions.Function1;

public class ThreadFunction implements Function1 {
    @Override
    public Object invoke(Object o) {
        return ((ActionListAdapter.CourseExamsAdapter) o).item.getTitle();
    }
}
