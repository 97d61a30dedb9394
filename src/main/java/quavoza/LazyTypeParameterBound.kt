/*
 * Wraps the conversion of a Java type parameter as a Function0, so the KotlinType is computed only
 * when invoked, and afresh on each call.
 */
package quavoza

import javamodel.JavaTypeParameter

import types.KotlinType
import types.TypeBound

import app.descriptors.TypeParameterDescriptor

/**
 * Converts the type parameter, using the bound owner's type as the default type.
 */
class LazyTypeParameterBound(
    private val context: TypeContext,
    private val typeParameter: TypeParameterDescriptor,
    private val javaTypeParameter: JavaTypeParameter,
    private val attributes: JavaTypeAttributes,
    private val upperBound: TypeBound
) : Function0<KotlinType> {

    override fun invoke(): KotlinType {
        // Other attributes pass through unchanged; defaultType is null whenever upperBound has no
        // owner.
        return context.converter.toJavaType(
            typeParameter = typeParameter,
            isRaw = javaTypeParameter.isRaw,
            attributes = attributes.copy(defaultType = upperBound.owner?.returnType)
        )
    }
}
