/*
 * Stores one value of type V for a delegated property, returning it on reads and replacing it on
 * writes only when canSetValue approves.
 */
package delegates

import kotlin.reflect.KProperty

abstract class PropertyValueDelegate<V>(initialValue: V) :
    PropertyDelegate<Any?, V> {

    /**
     * Ignores thisRef, so all owners using one instance share this value.
     */
    private var value = initialValue

    /**
     * Called before a new value is stored; returning false keeps the old value.
     */
    protected open fun canSetValue(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ): Boolean {
        return true
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        if (!canSetValue(property, this.value, value)) {
            return
        }

        this.value = value
    }
}
