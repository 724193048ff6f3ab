/*
 * Moshi adapter that turns a JSON object into a CDefaultVariant and writes one back under the
 * names in options. fromJson reads each field through one of four value adapters taken from the
 * Moshi instance, clearing one mask bit per field seen. It then builds the object directly when
 * all eleven fields arrived, or through the Kotlin defaults constructor otherwise. That
 * constructor is found by reflection and kept in constructorRef for later calls.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CDefaultVariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CDefaultVariant>() {

    /**
     * Cache for the reflective defaults constructor. It is volatile so a value stored by one
     * thread is visible to others; while it is still null, a caller simply repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CDefaultVariant>? = null

    /**
     * The order here fixes the index selectName returns, and index n matches case n below and mask
     * bit n. Adding or reordering a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "isDefault", "product_id", "name", "discount", "vmmProductType", "list_price", "sale_price", "promo_callout_message", "promotion_available", 
        "variation_values"
    )

    /**
     * Fields of the same type share one adapter. The last argument only names the property in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")
    private val nullableVariationValuesAdapter: JsonAdapter<VariationValues?> = moshi.adapter(VariationValues::class.java, emptySet(), "variationValues")

    override fun fromJson(reader: JsonReader): CDefaultVariant? {
        // Bit mask of fields not yet read. Starting at -1 sets every bit, and case n clears bit n,
        // so reading all eleven fields leaves bits 0 to 10 clear.
        var intValue = -1

        var image: String? = null
        var isDefault: Boolean? = null
        var productId: String? = null
        var name: String? = null
        var discount: Double? = null
        var vmmProductType: String? = null
        var listPrice: Double? = null
        var salePrice: Double? = null
        var promoCalloutMessage: String? = null
        var promotionAvailable: Boolean? = null
        var variationValues: VariationValues? = null

        // beginObject fails if the next token is not an object, so a JSON array or scalar is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present. A repeated name is read again and overwrites the earlier
                    // value.
                    intValue = intValue and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    discount = nullableDoubleAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    vmmProductType = nullableStringAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    listPrice = nullableDoubleAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    salePrice = nullableDoubleAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    promoCalloutMessage = nullableStringAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    promotionAvailable = nullableBooleanAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    variationValues = nullableVariationValuesAdapter.fromJson(reader)
                    intValue = intValue and 0xFFFFFBFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // -2048 is -1 with bits 0 to 10 cleared (0xFFFFF800), meaning every field appeared. With
        // only image and name present, the mask is -1 and ~0x9, which is -10, so the else branch
        // runs.
        if (intValue == -2048) {

            return CDefaultVariant(
                image,
                isDefault,
                productId,
                name,
                discount,
                vmmProductType,
                listPrice,
                salePrice,
                promoCalloutMessage,
                promotionAvailable,
                variationValues,
            )
        } else {
            // Some fields are absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<CDefaultVariant> = this.constructorRef ?: CDefaultVariant::class.java.getDeclaredConstructor(

                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                VariationValues::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits tell the defaults constructor which arguments to replace with their
            // declared defaults. All defaults here are null, so both branches give the same
            // property values. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                image,
                isDefault,
                productId,
                name,
                discount,
                vmmProductType,
                listPrice,
                salePrice,
                promoCalloutMessage,
                promotionAvailable,
                variationValues,
                intValue,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: CDefaultVariant?) {
        // A null value is rejected rather than written; callers that must write null wrap this
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, nulls included. Whether null pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("vmmProductType")
        nullableStringAdapter.toJson(writer, value_.vmmProductType)
        writer.name("list_price")
        nullableDoubleAdapter.toJson(writer, value_.listPrice)
        writer.name("sale_price")
        nullableDoubleAdapter.toJson(writer, value_.salePrice)
        writer.name("promo_callout_message")
        nullableStringAdapter.toJson(writer, value_.promoCalloutMessage)
        writer.name("promotion_available")
        nullableBooleanAdapter.toJson(writer, value_.promotionAvailable)
        writer.name("variation_values")
        nullableVariationValuesAdapter.toJson(writer, value_.variationValues)
        writer.endObject()
    }

    /**
     * A label for debugging output only; it plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CDefaultVariant)"
    }
}
