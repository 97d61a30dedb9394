/*
 * Decodes the concrete collection classes by delegation. The factory matches the requested raw
 * class, asks Moshi for the List, Set or Map adapter with the same type arguments, and wraps that
 * adapter so that each decoded value is copied into a new instance of the declared class. Encoding
 * passes straight to the interface adapter, since every matched class implements its interface.
 */
package `in`.quaralix.prep.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.TreeMap

/**
 * Adapters for the concrete java.util collections the app's models declare (ArrayList, HashMap,
 * LinkedHashMap, TreeMap, HashSet, LinkedHashSet). Moshi itself only reads List, Collection, Set and
 * Map, and rejects these platform classes; each one is read through the matching interface adapter
 * and copied into the declared class.
 */
object MyStandardJsonAdapters {

    @JvmField
    val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // A qualified type is left to other factories by returning null, so qualifier adapters
            // still apply.
            if (annotations.isNotEmpty()) return null
            val rawType = Types.getRawType(type)
            // This is null for a raw type such as a bare ArrayList, and arg then substitutes Any.
            val args = (type as? ParameterizedType)?.actualTypeArguments
            return when (rawType) {
                // Matching compares classes for equality, so a subclass of ArrayList is not
                // handled here and gets null.
                java.util.ArrayList::class.java ->
                    copying(moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, arg(args, 0)))) { ArrayList(it) }
                java.util.HashSet::class.java ->
                    copying(moshi.adapter<Set<Any?>>(Types.newParameterizedType(Set::class.java, arg(args, 0)))) { HashSet(it) }
                java.util.LinkedHashSet::class.java ->
                    copying(moshi.adapter<Set<Any?>>(Types.newParameterizedType(Set::class.java, arg(args, 0)))) { LinkedHashSet(it) }
                java.util.HashMap::class.java ->
                    copying(moshi.adapter<Map<Any?, Any?>>(mapType(args))) { HashMap(it) }
                java.util.LinkedHashMap::class.java ->
                    copying(moshi.adapter<Map<Any?, Any?>>(mapType(args))) { LinkedHashMap(it) }
                TreeMap::class.java ->
                    copying(moshi.adapter<Map<Any?, Any?>>(mapType(args))) { TreeMap(it) }
                else -> null
            }
        }
    }

    /**
     * ArrayList<String> gives String at index 0. A raw type or a missing index gives Any, whose
     * elements Moshi reads as generic maps, lists, strings, doubles and booleans.
     */
    private fun arg(args: Array<Type>?, index: Int): Type =
        if (args != null && args.size > index) args[index] else Any::class.java

    private fun mapType(args: Array<Type>?): Type =
        Types.newParameterizedType(Map::class.java, arg(args, 0), arg(args, 1))

    /**
     * nullSafe reads JSON null as null and writes a null value as null, so neither the delegate
     * nor copy sees a top-level null.
     */
    private fun <I, C : I> copying(delegate: JsonAdapter<I>, copy: (I) -> C): JsonAdapter<C> =
        object : JsonAdapter<C>() {
            override fun fromJson(reader: JsonReader): C? = delegate.fromJson(reader)?.let(copy)
            override fun toJson(writer: JsonWriter, value: C?) = delegate.toJson(writer, value)
            override fun toString() = "$delegate (copied)"
        }.nullSafe()
}
