/*
 * Holds a declaration descriptor in a context with an optional receiver type and type provider;
 * toString prints only the descriptor.
 */
package context

import ao.g0_2
import app.descriptors.a_2

class DeclarationContext (
    val declarationDescriptor: a_2,
    receiverType: g0_2?,
    typeProvider: TypeProvider?) : BaseContext(receiverType, typeProvider) {

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
