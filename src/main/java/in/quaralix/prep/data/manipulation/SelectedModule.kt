package `in`.quaralix.prep.data.manipulation

/**
 * A row picked in a home lessons/tests tab: mode 0 is the grid list and 1 the plain list, type is
 * the tab kind (1 lessons, any other tests) and position the row's index in that list.
 */
data class SelectedModule(val mode: Int, val type: Int, val position: Int)
