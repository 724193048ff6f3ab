/*
 * Converts HitsItem to and from a JSON object keyed "data", "_type" and "relevance", handing each
 * value to a nested Moshi adapter. Reading records in a bitmask which keys appeared. It then calls
 * the plain constructor, or, when some keys are missing, the synthetic defaults constructor, which
 * is found once by reflection and cached. Writing always emits all three names in that order,
 * mapping the "_type" key to the type property.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HitsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HitsItem>() {
    /**
     * selectName returns the index of a name in this list, so this order must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "_type", "relevance")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
        "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "relevance")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HitsItem>? = null

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("HitsItem").append(')')
        }

    public override fun fromJson(reader: JsonReader): HitsItem {
        var data: Data? = null
        var type: String? = null
        var relevance: Double? = null
        // Starts with all bits set; bits 0, 1 and 2 are cleared when data, _type or relevance is
        // read, even if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    relevance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three keys were seen. With only "data", mask0 ends at -2, and its
        // set bits 1 and 2 tell the synthetic constructor to use defaults for type and relevance.
        if (mask0 == -8) {
            return HitsItem(data, type, relevance)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = HitsItem::class.java.getDeclaredConstructor(
                    Data::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(data, type, relevance, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HitsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("relevance")
        nullableDoubleAdapter.toJson(writer, value_.relevance)
        writer.endObject()
    }
}
