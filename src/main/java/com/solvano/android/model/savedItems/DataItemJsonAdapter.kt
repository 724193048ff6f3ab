/*
 * Converts DataItem to and from JSON objects for Moshi. fromJson matches each key against a fixed
 * name table and hands its value to a per-type delegate adapter. For each key seen, it clears one
 * bit of a mask, and the mask then chooses between calling the constructor directly and calling
 * the defaults constructor reflectively, so absent keys get their declared defaults. toJson writes
 * all nine keys in a fixed order through the same delegates. The delegates and the cached
 * constructor are built once per adapter instance and shared by every call.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataItem>() {
    /**
     * The index of each name here is both the case number selectName returns in fromJson and the
     * bit it clears in mask0, so reordering these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_details_link",
        "product", "public", "product_id", "_type", "id", "_resource_state", "priority",
        "purchased_quantity")

    private val nullableProductDetailsLinkAdapter: JsonAdapter<ProductDetailsLink?> =
        moshi.adapter(ProductDetailsLink::class.java, emptySet(), "productDetailsLink")

    private val nullableProductAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * The boxed Boolean type lets a JSON null read as a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "jsonMemberPublic")

    /**
     * One delegate serves all four String properties: productId, type, id and resourceState.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * The boxed Int type lets a JSON null read as null, and this delegate serves both priority and
     * purchasedQuantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "priority")

    /**
     * It is filled on the first fromJson call where a key is missing. It is volatile so other
     * threads see the stored constructor, and a race between threads at most repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DataItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DataItem)"

    override fun fromJson(reader: JsonReader): DataItem {
        var productDetailsLink: ProductDetailsLink? = null
        var product: Product? = null
        var jsonMemberPublic: Boolean? = null
        var productId: String? = null
        var type: String? = null
        var id: String? = null
        var resourceState: String? = null
        var priority: Int? = null
        var purchasedQuantity: Int? = null
        // All 32 bits start set, and bit n is cleared once key n of options is read, even when its
        // value is JSON null, so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one and the bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productDetailsLink = nullableProductDetailsLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    product = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    jsonMemberPublic = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    resourceState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    purchasedQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // With all nine keys present, bits 0-8 are clear, giving 0xfffffe00; if only "id" is
        // missing, bit 5 stays set, mask0 is 0xfffffe20, and the else branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return DataItem(
                productDetailsLink = productDetailsLink,
                product = product,
                jsonMemberPublic = jsonMemberPublic,
                productId = productId,
                type = type,
                id = id,
                resourceState = resourceState,
                priority = priority,
                purchasedQuantity = purchasedQuantity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    DataItem::class.java.getDeclaredConstructor(ProductDetailsLink::class.java,
                            Product::class.java, Boolean::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                    // The synthetic constructor takes the nine values, then the mask, then a
                    // marker; for each set bit it ignores the passed null and uses the property's
                    // declared default, which here is also null.
                    return localConstructor.newInstance(
                            productDetailsLink,
                            product,
                            jsonMemberPublic,
                            productId,
                            type,
                            id,
                            resourceState,
                            priority,
                            purchasedQuantity,
                            mask0,
                            /* DefaultConstructorMarker */ null
                            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataItem?) {
        // Null is rejected instead of being written out as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // All nine keys are written in options order; whether null-valued keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("product_details_link")
        nullableProductDetailsLinkAdapter.toJson(writer, value_.productDetailsLink)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("public")
        nullableBooleanAdapter.toJson(writer, value_.jsonMemberPublic)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("_resource_state")
        nullableStringAdapter.toJson(writer, value_.resourceState)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("purchased_quantity")
        nullableIntAdapter.toJson(writer, value_.purchasedQuantity)
        writer.endObject()
    }
}
