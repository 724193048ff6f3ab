/*
 * Reads and writes CartAddBillBusterBody as a JSON object with Moshi. fromJson requires
 * bonus_discount_line_item_id to be a non-null string. It fails on an explicit null as soon as the
 * value is read, and on a missing key only when the object is built. The other three keys are
 * tracked in a bit mask; when any of them is absent, the body is built through Kotlin's synthetic
 * defaults constructor, found by reflection once and cached, so missing keys take the data class
 * defaults.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartAddBillBusterBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CartAddBillBusterBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bonus_discount_line_item_id", "bonus_product_line_item", "product_id", "quantity")

    /**
     * Non-null adapter for the one required property; the other three use nullable adapters.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bonus_discount_line_item_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bonus_product_line_item")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "product_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<CartAddBillBusterBody>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CartAddBillBusterBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CartAddBillBusterBody {
        var bonus_discount_line_item_id: String? = null
        var bonus_product_line_item: Boolean? = null
        var product_id: String? = null
        var quantity: Int? = null
        // Bit i stands for the name at index i in options; bits still set at the end mark
        // properties that take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    bonus_discount_line_item_id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for the required id throws here instead of waiting
                    // until construction.
                    if (bonus_discount_line_item_id == null) {
                        throw Util.unexpectedNull("bonus_discount_line_item_id", "bonus_discount_line_item_id",
                            reader)
                    }
                }
                1 -> {
                    bonus_product_line_item = nullableBooleanAdapter.fromJson(reader)
                    // As with the other optional keys, a JSON null still clears the bit, so the
                    // value becomes null and not the default true.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    product_id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 is never cleared because the required id has no default, so a body with all four
        // keys ends at 0xfffffff1. Example: with only the id and quantity 2, the mask is
        // 0xfffffff7, so the reflective path runs, bonus_product_line_item becomes true and
        // product_id becomes null.
        if (mask == 0xfffffff1.toInt()) {
            // All parameters of default constructor are present
            return CartAddBillBusterBody(
                bonus_discount_line_item_id ?: throw Util.missingProperty("bonus_discount_line_item_id",
                        "bonus_discount_line_item_id", reader),
                bonus_product_line_item,
                product_id,
                quantity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CartAddBillBusterBody>? = this.constructorRef
            if (localConstructor == null) {
                // Four property types, then the Int mask and the marker type of the synthetic
                // defaults constructor.
                localConstructor = CartAddBillBusterBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                bonus_discount_line_item_id ?: throw Util.missingProperty("bonus_discount_line_item_id",
                        "bonus_discount_line_item_id", reader),
                bonus_product_line_item,
                product_id,
                quantity,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartAddBillBusterBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonus_discount_line_item_id")
        stringAdapter.toJson(writer, value_.bonus_discount_line_item_id)
        writer.name("bonus_product_line_item")
        nullableBooleanAdapter.toJson(writer, value_.bonus_product_line_item)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.product_id)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
