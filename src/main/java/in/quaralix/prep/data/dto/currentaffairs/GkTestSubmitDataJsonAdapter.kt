/*
 * Converts GkTestSubmitData to and from a JSON object keyed quizid, timetaken, total and quizinfo.
 * fromJson accepts keys in any order, skips unknown ones, throws on explicit nulls and records in
 * a bit mask which defaulted fields arrived. If all three arrived, it calls the primary
 * constructor; otherwise it hands the mask to Kotlin's defaults constructor, which is looked up by
 * reflection once and then cached. toJson always writes all four keys in a fixed order.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class GkTestSubmitDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GkTestSubmitData>() {
    /**
     * The index of each name here is the number the when branches in fromJson match on, so the two
     * must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "quizid",
            "timetaken",
            "total",
            "quizinfo",
        )

    /**
     * Shared by quizId and total, since both are primitive Int fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "quizId",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "timeTaken",
        )

    /**
     * Describes Map<String, String> with no owner type so the adapter is resolved for string keys
     * and values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Util.ParameterizedTypeImpl(
                null,
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "quizInfoMap",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GkTestSubmitData)"

    /**
     * Holds the defaults constructor after the first lookup; racing threads may each look it up,
     * and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GkTestSubmitData>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GkTestSubmitData {
        // Start from the defaults the data class declares; quizInfoMap has none, so it starts
        // null.
        var quizId: Int? = 0
        var timeTaken: Long? = 0L
        var total: Int? = 0
        var quizInfoMap: Map<String, String>? = null

        reader.beginObject()
        // All bits set; bits 0, 1 and 2 are cleared as quizid, timetaken and total are read, so
        // set bits mark fields still needing defaults.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    quizId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quizId", "quizid", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    timeTaken = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeTaken", "timetaken", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // No mask bit here: quizinfo has no default, so its absence is caught after
                    // the loop.
                    quizInfoMap = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quizInfoMap", "quizinfo", reader)
                }
            }
        }
        reader.endObject()

        // Example: reading all three defaulted keys turns -1 into 0xFFFFFFF8, so no defaults are
        // needed and the direct constructor runs.
        if (mask == 0xFFFFFFF8.toInt()) {
            return GkTestSubmitData(
                quizId = quizId ?: 0,
                timeTaken = timeTaken ?: 0L,
                total = total ?: 0,
                quizInfoMap = quizInfoMap
                    ?: throw Util.missingProperty("quizInfoMap", "quizinfo", reader),
            )
        }

        // Example: JSON without timetaken leaves mask 0xFFFFFFFA; bit 1 still set makes the
        // constructor substitute timeTaken's declared 0.
        val localConstructor = constructorRef
        val constructor: Constructor<GkTestSubmitData> =
            if (localConstructor == null) {
                // The three fields, the map, the Int mask and the DefaultConstructorMarker that
                // Kotlin appends for default arguments.
                val newConstructor = GkTestSubmitData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = newConstructor
                newConstructor
            } else {
                localConstructor
            }
        
        // The trailing null fills the marker slot; quizInfoMap is still required on this path.
        return constructor.newInstance(
            quizId,
            timeTaken,
            total,
            quizInfoMap ?: throw Util.missingProperty("quizInfoMap", "quizinfo", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GkTestSubmitData?) {
        // Only non-null values are accepted; nullable ones need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quizid")
        intAdapter.toJson(writer, value_.quizId)
        writer.name("timetaken")
        longAdapter.toJson(writer, value_.timeTaken)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("quizinfo")
        mapOfStringStringAdapter.toJson(writer, value_.quizInfoMap)
        writer.endObject()
    }
}
