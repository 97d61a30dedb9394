/*
 * A type provider that also exposes a class descriptor of type e_2.
 */
package context

import app.descriptors.e_2

interface ClassDescriptorHolder : TypeProvider {
    val classDescriptor: e_2
}
