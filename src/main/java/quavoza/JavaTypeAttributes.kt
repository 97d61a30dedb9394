package quavoza

import app.descriptors.TypeParameterDescriptor

import types.SimpleType

/**
 * Attributes describing how a Java type is used.
 */
data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    // Defaults to the first declared flexibility.
    val flexibility: Flexibility = Flexibility.values()[0],
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) {
    /**
     * Returns a new instance with only flexibility changed; the receiver stays as it was.
     */
    fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }
}
