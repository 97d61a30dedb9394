/*
 * Holds a descriptor in a context built on the given receiver type; toString prints the default
 * type, then the descriptor.
 */
package context

import ao.g0_2
import app.descriptors.e_2

class ClassContext (
    val descriptor: e_2,
    receiverType: g0_2,
    typeProvider: TypeProvider?
) : BaseContext(receiverType, null) {

    override fun toString(): String {
        return "$defaultType: Ctx { $descriptor }"
    }
}
