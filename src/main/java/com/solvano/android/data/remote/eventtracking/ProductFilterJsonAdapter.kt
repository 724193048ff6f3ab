/*
 * Converts ProductFilter to and from a JSON object with the keys Filter_Id and Filter_Name, using
 * one shared nullable string adapter for both values. fromJson records in a bit mask which keys it
 * read. It then calls the primary constructor, or the defaults constructor, which it looks up by
 * reflection and caches. toJson writes both keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductFilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductFilter>() {
    /**
     * The index order must match the when branches in fromJson: 0 is Filter_Id and 1 is
     * Filter_Name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Filter_Id", "Filter_Name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Filter_Id")

    /**
     * This is resolved on first need and then reused. If two threads make their first call at the
     * same time, each may resolve it, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProductFilter>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ProductFilter").append(')') }

    override fun fromJson(reader: JsonReader): ProductFilter {
        var Filter_Id: String? = null
        var Filter_Name: String? = null
        // Every bit starts set, and reading a key clears its bit. A bit still set marks a
        // parameter that must take its declared default. A key sent with an explicit JSON null
        // still clears its bit.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Filter_Id = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    Filter_Name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present. For example,
        // if only Filter_Id is read, the mask is -1 and ~1, which is 0xfffffffe, and control falls
        // through.
        if (_mask0 == 0xfffffffc.toInt()) {
            // Non-ambiguous constructor arguments: returning instance
            return ProductFilter(
                Filter_Id = Filter_Id,
                Filter_Name = Filter_Name,
            )
        }
        // The parameter types must follow the constructor order, then the Int mask and the
        // DefaultConstructorMarker slot, which gets null.
        val localConstructorRef = this.constructorRef ?: ProductFilter::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
        return localConstructorRef.newInstance(
            Filter_Id,
            Filter_Name,
            _mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductFilter?) {
        // Null values are rejected here, so callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Filter_Id")
        nullableStringAdapter.toJson(writer, value_.Filter_Id)
        writer.name("Filter_Name")
        nullableStringAdapter.toJson(writer, value_.Filter_Name)
        writer.endObject()
    }
}
