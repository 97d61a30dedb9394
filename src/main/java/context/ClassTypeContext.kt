/*
 * Wraps a descriptor as a type provider and class descriptor holder, taking the default type from
 * the descriptor's x(). Equality, hashing and printing all go through the descriptor, so two
 * contexts built over equal descriptors count as equal.
 */
package context

import ao.g0_2
import app.descriptors.e_2

open class ClassTypeContext(
    descriptor: e_2,
    original: ClassTypeContext?
) : TypeProvider, ClassDescriptorHolder {

    val descriptor = descriptor

    val declarationDescriptor = descriptor

    final override val classDescriptor: e_2
        get() = descriptor

    override val defaultType: g0_2
        get() = descriptor.x()

    override fun equals(other: Any?): Boolean {
        // The safe cast turns any other type, or null, into null, so the comparison is made
        // against null.
        return descriptor == (other as? ClassTypeContext)?.descriptor
    }

    override fun hashCode(): Int {
        return descriptor.hashCode()
    }

    override fun toString(): String {
        return StringBuilder()
            .append("Class{")
            .append(descriptor.x())
            .append('}')
            .toString()
    }
}
