/*
 * Base for named items that compute a Long, holding a cached value and optional adapter owner.
 */
package app.model

import app.courses.FaqAdapter

abstract class BaseItem(val name: String, val mExpandable: Boolean) {

    var mCachedValue: Long = -1

    var owner: FaqAdapter? = null

    abstract fun compute(): Long

    override fun toString(): String {
        return name
    }
}
