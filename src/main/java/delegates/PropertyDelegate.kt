/*
 * Declares reading and writing a value of type V for a property of an owner of type T.
 */
package delegates

import kotlin.reflect.KProperty

interface PropertyDelegate<T, V> : PropertyDelegateBase<T, V> {
    fun getValue(thisRef: T, property: KProperty<*>): V
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
