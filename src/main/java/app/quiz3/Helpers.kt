/*
 * Holds eleven option labels from A. to K., an argument check that throws IllegalArgumentException
 * with no message on false, and a type test that reports whether a Kotlin type unwraps to a
 * DynamicType.
 */
package app.quiz3

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.DynamicType

object Helpers {

    @JvmField
    var letterPrefixes = arrayOf("A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.")

    @JvmStatic
    fun require(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}

fun KotlinType.isPlainValue(): Boolean {
    return unwrap() is DynamicType
}
