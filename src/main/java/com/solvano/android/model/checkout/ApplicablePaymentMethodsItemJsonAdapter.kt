/*
 * Converts ApplicablePaymentMethodsItem to and from JSON with Moshi, reading and writing all five
 * properties through one nullable string adapter. fromJson maps each recognised key to its
 * property and clears the matching bit of an int mask. It then calls the primary constructor when
 * every key appeared, or otherwise calls the Kotlin defaults constructor by reflection. toJson
 * writes the five keys in declaration order, with type under "_type" and paymentProcessorId under
 * "payment_processor_id".
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicablePaymentMethodsItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApplicablePaymentMethodsItem>() {
    /**
     * These are JSON names rather than property names, and their order gives the selectName
     * indices 0 to 4 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "_type", "name",
            "payment_processor_id", "id")

    /**
     * One adapter instance serves all five properties even though it is requested under the name
     * image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<ApplicablePaymentMethodsItem>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApplicablePaymentMethodsItem").append(')') }

    override fun fromJson(reader: JsonReader): ApplicablePaymentMethodsItem {
        var localImage: String? = null
        var localType: String? = null
        var localName: String? = null
        var localPaymentProcessorId: String? = null
        var localId: String? = null
        // Bit mask of fields still missing from the JSON
        var localLocalImageInt = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options; a duplicated key is read again, and its last
            // value is kept.
            val localLocalImage = reader.selectName(options)
            when (localLocalImage) {
                0 -> {
                    localImage = nullableStringAdapter.fromJson(reader)
                    // Key index i clears bit i, running from 0xfffffffe for image through
                    // 0xffffffef for id.
                    localLocalImageInt = localLocalImageInt and 0xfffffffe.toInt()
                }
                1 -> {
                    localType = nullableStringAdapter.fromJson(reader)
                    localLocalImageInt = localLocalImageInt and 0xfffffffd.toInt()
                }
                2 -> {
                    localName = nullableStringAdapter.fromJson(reader)
                    localLocalImageInt = localLocalImageInt and 0xfffffffb.toInt()
                }
                3 -> {
                    localPaymentProcessorId = nullableStringAdapter.fromJson(reader)
                    localLocalImageInt = localLocalImageInt and 0xfffffff7.toInt()
                }
                4 -> {
                    localId = nullableStringAdapter.fromJson(reader)
                    localLocalImageInt = localLocalImageInt and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only all five keys present leave 0xffffffe0. Input with just "name" and "id" leaves
        // 0xffffffeb and goes through reflection, where image, type and paymentProcessorId take
        // their null defaults; because every default is null, both paths yield the same values.
        if (localLocalImageInt == 0xffffffe0.toInt()) {
            return ApplicablePaymentMethodsItem(localImage, localType, localName,
                    localPaymentProcessorId, localId)
        }

        // Reflection setup for Kotlin classes
        var constructor = constructorRef
        if (constructor == null) {
            // The parameters are the five String properties, then the Int mask whose set bits
            // select defaults, then the marker type, for which newInstance passes null.
            constructor =
                    ApplicablePaymentMethodsItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Reflection instantiation for Kotlin classes with defaults
        return constructor!!.newInstance(localImage, localType, localName, localPaymentProcessorId, localId, localLocalImageInt, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApplicablePaymentMethodsItem?) {
        // A null value throws, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("payment_processor_id")
        nullableStringAdapter.toJson(writer, value_.paymentProcessorId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
