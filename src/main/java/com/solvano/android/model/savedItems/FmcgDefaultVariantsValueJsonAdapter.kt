/*
 * Converts FmcgDefaultVariantsValue to and from JSON objects through Moshi. fromJson walks the
 * object's keys and matches each one against the options table. It decodes each value with one of
 * four shared nullable adapters and records which keys it has seen in a bitmask. When all ten keys
 * were seen it calls the constructor directly. Otherwise it calls, through reflection, the
 * constructor Kotlin uses for default arguments, passing the mask so that unseen properties take
 * their defaults. That constructor is looked up once and cached in a volatile field that later
 * calls share.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FmcgDefaultVariantsValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FmcgDefaultVariantsValue>() {

    /**
     * The position of each name is the index selectName returns, and it must agree with the
     * matching when branch and with the mask bit cleared for that field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "isDefault", "product_id", "name",
            "discount", "vmmProductType", "list_price", "sale_price",
            "promo_callout_message", "promotion_available")

    /**
     * This one String adapter serves four fields: image, product_id, name and vmmProductType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * javaObjectType selects the boxed Boolean, so the adapter can read and write JSON null; the
     * Double adapter below uses it for the same reason.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefault")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "discount")

    /**
     * Decodes promo_callout_message into whatever the JSON holds, such as a map, list, string,
     * number, boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "promoCalloutMessage")

    /**
     * Volatile, so a constructor stored by one thread is visible to the others; if two threads
     * miss at once, each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FmcgDefaultVariantsValue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FmcgDefaultVariantsValue)"

    override fun fromJson(reader: JsonReader): FmcgDefaultVariantsValue {
        var image: String? = null
        var isDefault: Boolean? = null
        var productId: String? = null
        var productName: String? = null
        var discount: Double? = null
        var vmmProductType: String? = null
        var listPrice: Double? = null
        var salePrice: Double? = null
        var promoCalloutMessage: Any? = null
        var promotionAvailable: Boolean? = null
        // Starts with all 32 bits set, and each recognised key clears its own bit, from bit 0 for
        // image to bit 9 for promotion_available. A key given as JSON null still clears its bit. A
        // repeated key overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    discount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    vmmProductType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    listPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    salePrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    promoCalloutMessage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    promotionAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with bits 0 to 9 cleared, meaning all ten keys arrived and no
        // defaults are needed. For example, if only image and name arrive, mask0 is -1 with 0x1
        // and 0x8 cleared, which gives 0xfffffff6; that differs, so the reflective path runs.
        if (mask0 == 0xfffffc00.toInt()) {
            return FmcgDefaultVariantsValue(
                image = image,
                isDefault = isDefault,
                productId = productId,
                name = productName,
                discount = discount,
                vmmProductType = vmmProductType,
                listPrice = listPrice,
                salePrice = salePrice,
                promoCalloutMessage = promoCalloutMessage,
                promotionAvailable = promotionAvailable
            )
        } else {
            // The parameter types are the ten properties in declaration order, then an Int for the
            // mask and the default-constructor marker. If they stop matching the data class,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<FmcgDefaultVariantsValue> =
                this.constructorRef ?:
                    FmcgDefaultVariantsValue::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, Double::class.javaObjectType,
                            String::class.java, Double::class.javaObjectType,
                            Double::class.javaObjectType, Any::class.java,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Each bit still set in mask0 tells the constructor to replace that argument with its
            // declared default, which is null for every property here; the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                image,
                isDefault,
                productId,
                productName,
                discount,
                vmmProductType,
                listPrice,
                salePrice,
                promoCalloutMessage,
                promotionAvailable,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FmcgDefaultVariantsValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten names are written in the same order as options. Whether a null property appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value.discount)
        writer.name("vmmProductType")
        nullableStringAdapter.toJson(writer, value.vmmProductType)
        writer.name("list_price")
        nullableDoubleAdapter.toJson(writer, value.listPrice)
        writer.name("sale_price")
        nullableDoubleAdapter.toJson(writer, value.salePrice)
        writer.name("promo_callout_message")
        nullableAnyAdapter.toJson(writer, value.promoCalloutMessage)
        writer.name("promotion_available")
        nullableBooleanAdapter.toJson(writer, value.promotionAvailable)
        writer.endObject()
    }
}
