package app.quiz3

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.DynamicType
import l9.AppSession
import o9.ErrorListener

object Helpers : ErrorListener {

    @JvmField
    var letterPrefixes = arrayOf("A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.")

    @JvmStatic
    fun require(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    /**
     * Narrows the session's current long value to Int; values outside the Int range wrap around.
     */
    override fun get(): Any = AppSession.instance.current().longValue().toInt()
}

fun KotlinType.isPlainValue(): Boolean {
    return unwrap() is DynamicType
}
