/*
 * Converts CartItemListEntity to and from a JSON object with eight string keys. fromJson matches
 * each key against options and reads its value through one shared nullable String adapter. It also
 * records in a bit mask which properties it saw. The mask then picks either the primary
 * constructor or the reflective defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemListEntity>() {
    /**
     * The key order here sets the index that selectName returns, so it must match the when
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Product_Id",
        "price_After_Order_Discount", "Quantity", "Size", "Color", "Product_Name",
        "Product_Image", "Offer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Product_Id")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; until it is
     * cached, each caller may look it up itself.
     */
    @Volatile
    private var constructorRef: Constructor<CartItemListEntity>? = null

    override fun fromJson(reader: JsonReader): CartItemListEntity {
        var productId: String? = null
        var priceAfterOrderDiscount: String? = null
        var quantity: String? = null
        var size: String? = null
        var color: String? = null
        var productName: String? = null
        var productImage: String? = null
        var offer: String? = null

        // Starts with every bit set, and branch n clears bit n, so a set bit means that key was
        // absent. A key given as JSON null still clears its bit, and a repeated key overwrites the
        // earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = nullableStringAdapter.fromJson(reader)
                    .also {
                        mask = mask and 0x00000001.inv()
                    }
                1 -> priceAfterOrderDiscount = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 0x00000002.inv() }
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 0x00000004.inv() }
                3 -> size = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 0x00000008.inv() }
                4 -> color = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 0x00000010.inv() }
                5 -> productName = nullableStringAdapter.fromJson(reader)
                    .also {
                        mask = mask and 0x00000020.inv()
                    }
                6 -> productImage = nullableStringAdapter.fromJson(reader)
                    .also {
                        mask = mask and 0x00000040.inv()
                    }
                7 -> offer = nullableStringAdapter.fromJson(reader)
                    .also {
                        mask = mask and 0x00000080.inv()
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all eight low bits are cleared, every key was present. Example: JSON with only
        // Product_Id and Quantity leaves the mask at 0xFFFFFFFA, so the else branch runs.
        return if (mask == 0xFFFFFF00.toInt()) {
            CartItemListEntity(
                Product_Id = productId,
                price_After_Order_Discount = priceAfterOrderDiscount,
                Quantity = quantity,
                Size = size,
                Color = color,
                Product_Name = productName,
                Product_Image = productImage,
                Offer = offer,
            )
        } else {
            // Kotlin's synthetic constructor takes the eight values, then the mask, then a marker
            // argument passed as null. Each set bit in the mask tells it to use that property's
            // default, which is null here.
            val localConstructor = constructorRef ?: CartItemListEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                productId,
                priceAfterOrderDiscount,
                quantity,
                size,
                color,
                productName,
                productImage,
                offer,
                mask,
                null
            )
        }
    }

    /**
     * Null properties are still named here; the writer's serializeNulls setting decides whether
     * they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: CartItemListEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Product_Id")
        nullableStringAdapter.toJson(writer, value.Product_Id)

        writer.name("price_After_Order_Discount")
        nullableStringAdapter.toJson(writer, value.price_After_Order_Discount)

        writer.name("Quantity")
        nullableStringAdapter.toJson(writer, value.Quantity)

        writer.name("Size")
        nullableStringAdapter.toJson(writer, value.Size)

        writer.name("Color")
        nullableStringAdapter.toJson(writer, value.Color)

        writer.name("Product_Name")
        nullableStringAdapter.toJson(writer, value.Product_Name)

        writer.name("Product_Image")
        nullableStringAdapter.toJson(writer, value.Product_Image)

        writer.name("Offer")
        nullableStringAdapter.toJson(writer, value.Offer)
        writer.endObject()
    }


    /**
     * Label shown when this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CartItemListEntity)"

}
