/*
 * Maps Type to and from the JSON keys _type and master, using a nullable String adapter and a
 * nullable Boolean adapter. fromJson marks each key it sees in a two-bit mask. It uses the plain
 * constructor when both keys appeared, and otherwise a reflective defaults constructor cached
 * after first use. toJson emits both keys in a fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JSON adapter for [Type] — see [SizeChartJsonAdapter]. */
internal class TypeJsonAdapter(moshi: Moshi) : JsonAdapter<Type>() {
    /**
     * Index 0 is _type and index 1 is master, and the when branches and mask bits 1 and 2 follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_type",
        "master",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Boxed Boolean, so a JSON null yields null instead of an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "master")

    @Volatile
    private var constructorRef: Constructor<Type>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Type)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Type? {
        var type: String? = null
        var master: Boolean? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    master = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 1 and 2 cleared. For example, {"master":true} leaves mask0 at -3 and
        // takes the reflective branch, which gives type its null default.
        return if (mask0 == -4) {
            Type(
                type = type,
                master = master,
            )
        } else {
            // The parameter list mirrors the two properties, followed by the mask int and the
            // marker, and it must change if Type gains a property.
            val constructor = constructorRef ?: Type::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            constructor.newInstance(type, master, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Type?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("master")
        nullableBooleanAdapter.toJson(writer, value_.master)
        writer.endObject()
    }
}
