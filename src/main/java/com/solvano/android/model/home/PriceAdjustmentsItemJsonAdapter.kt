/*
 * Converts PriceAdjustmentsItem to and from JSON objects for Moshi. fromJson matches each key
 * against options and hands the value to one of four shared value adapters. It records in a bit
 * mask which of the eleven properties it saw. The mask then decides between calling the
 * constructor directly and calling a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes all eleven keys in a fixed order through the same value adapters.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceAdjustmentsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceAdjustmentsItem>() {
    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * rely on that order. Inserting or reordering a name means renumbering those branches and
     * their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applied_discount",
            "promotion_link", "price", "custom", "_type", "item_text", "price_adjustment_id",
            "promotion_id", "creation_date", "manual", "last_modified")

    private val nullableAppliedDiscountAdapter: JsonAdapter<AppliedDiscount?> =
            moshi.adapter(AppliedDiscount::class.java, emptySet(), "appliedDiscount")

    /**
     * One adapter is reused for all seven String properties, and nullableBooleanAdapter is
     * likewise shared by custom and manual.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "promotionLink")

    /**
     * javaObjectType asks for boxed Double, so a JSON null reads as null instead of failing as a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "custom")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PriceAdjustmentsItem").append(')') }

    @Volatile
    private var constructorRef: Constructor<PriceAdjustmentsItem>? = null

    override fun fromJson(reader: JsonReader): PriceAdjustmentsItem {
        var appliedDiscount: AppliedDiscount? = null
        var promotionLink: String? = null
        var price: Double? = null
        var custom: Boolean? = null
        var type: String? = null
        var itemText: String? = null
        var priceAdjustmentId: String? = null
        var promotionId: String? = null
        var creationDate: String? = null
        var manual: Boolean? = null
        var lastModified: String? = null
        // All 32 bits start set, and each property read clears its own bit, so a bit still set
        // means that key was absent. A key present with a JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> { appliedDiscount = nullableAppliedDiscountAdapter.fromJson(reader)
                    mask = mask and (0x00000001.inv())
                }
                1 -> { promotionLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000002.inv())
                }
                2 -> { price = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (0x00000004.inv())
                }
                3 -> { custom = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x00000008.inv())
                }
                4 -> { type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000010.inv())
                }
                5 -> { itemText = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000020.inv())
                }
                6 -> { priceAdjustmentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000040.inv())
                }
                7 -> { promotionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000080.inv())
                }
                8 -> { creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000100.inv())
                }
                9 -> { manual = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x00000200.inv())
                }
                10 -> { lastModified = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000400.inv())
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are discarded together with
                    // their values so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low eleven bits cleared, which means every key appeared, so
        // the primary constructor receives all values directly.
        if (mask == 0xfffff800.toInt()) {
            return PriceAdjustmentsItem(
                    appliedDiscount = appliedDiscount,
                    promotionLink = promotionLink,
                    price = price,
                    custom = custom,
                    type = type,
                    itemText = itemText,
                    priceAdjustmentId = priceAdjustmentId,
                    promotionId = promotionId,
                    creationDate = creationDate,
                    manual = manual,
                    lastModified = lastModified
            )
        } else {
            // When some key was missing, this constructor takes the eleven values plus the mask
            // and a marker, and each set bit makes Kotlin use the declared default for that
            // parameter. For example, if only price was read, the mask is -1 and not 4, which is
            // 0xfffffffb, so the other ten properties fall back to null.
            val localConstructor: Constructor<PriceAdjustmentsItem> = this.constructorRef ?:
                    PriceAdjustmentsItem::class.java.getDeclaredConstructor(
                    AppliedDiscount::class.java, String::class.java, Double::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which carries no value.
            return localConstructor.newInstance(
                    appliedDiscount,
                    promotionLink,
                    price,
                    custom,
                    type,
                    itemText,
                    priceAdjustmentId,
                    promotionId,
                    creationDate,
                    manual,
                    lastModified,
                    mask,
                    null
            )
        }
    }

    /**
     * A null item is rejected rather than written as a JSON null; callers who need that wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PriceAdjustmentsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including those whose value is null, and whether those null pairs
        // appear in the output depends on the writer's serializeNulls setting.
        writer.name("applied_discount")
        this.nullableAppliedDiscountAdapter.toJson(writer, value_.appliedDiscount)
        writer.name("promotion_link")
        this.nullableStringAdapter.toJson(writer, value_.promotionLink)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("custom")
        this.nullableBooleanAdapter.toJson(writer, value_.custom)
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("item_text")
        this.nullableStringAdapter.toJson(writer, value_.itemText)
        writer.name("price_adjustment_id")
        this.nullableStringAdapter.toJson(writer, value_.priceAdjustmentId)
        writer.name("promotion_id")
        this.nullableStringAdapter.toJson(writer, value_.promotionId)
        writer.name("creation_date")
        this.nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("manual")
        this.nullableBooleanAdapter.toJson(writer, value_.manual)
        writer.name("last_modified")
        this.nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.endObject()
    }
}
