/*
 * Converts OrderPriceAdjustmentsItem to and from JSON for Moshi. Reading walks the object once and
 * matches each key against a fixed option list. Each value goes to a per-type nested adapter, and
 * a bit is cleared in a mask to record that the key was seen. The mask then chooses between the
 * primary constructor and Kotlin's defaults constructor, which is looked up once and cached.
 * Writing emits the same twelve keys through the same nested adapters.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderPriceAdjustmentsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderPriceAdjustmentsItem>() {

    /**
     * Position in this list is the index selectName returns, so the when-branches in fromJson and
     * the mask bits depend on this order. Reordering names without updating both would bind values
     * to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupon_code",
        "applied_discount", "promotion_link", "price", "custom", "_type", "item_text",
        "price_adjustment_id", "promotion_id", "creation_date", "manual", "last_modified")

    /**
     * One String adapter serves all eight string properties, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "couponCode")

    private val nullableAppliedDiscountAdapter: JsonAdapter<AppliedDiscount?> =
        moshi.adapter(AppliedDiscount::class.java, emptySet(), "appliedDiscount")

    /**
     * javaObjectType requests boxed Double, whose Moshi adapter accepts JSON null; the primitive
     * double adapter would reject it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "custom")

    /**
     * Defaults constructor cached on the first slow-path read. Volatile makes a stored value
     * visible to other threads, and concurrent first reads may each look it up before one is
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<OrderPriceAdjustmentsItem>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderPriceAdjustmentsItem").append(')') }

    override fun fromJson(reader: JsonReader): OrderPriceAdjustmentsItem {
        var couponCode: String? = null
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
        // Starts with all bits set. Bit n is cleared when option n is read, even if its value is
        // JSON null, so a bit that stays set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched index, or -1 for an unknown name. A repeated key runs its branch
            // again, and the later value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    couponCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    appliedDiscount = this.nullableAppliedDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    promotionLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    price = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    custom = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    itemText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    priceAdjustmentId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    promotionId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    creationDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    manual = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    lastModified = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all twelve low bits are cleared, the mask is -1 and ~0xFFF, which equals -0x1000
        // (-4096). That means every key appeared, so the primary constructor can be called
        // directly.
        return if (mask0 == -0x00001000) {
            // All parameters with default values are always present,
            // so we can use the fast path.
            OrderPriceAdjustmentsItem(couponCode, appliedDiscount, promotionLink, price, custom,
                type, itemText, priceAdjustmentId, promotionId, creationDate, manual, lastModified)
        } else {
            // Otherwise this resolves the synthetic constructor, which takes the twelve properties
            // plus an int mask and a marker. Set bits in the mask tell it which parameters take
            // their defaults. Example: if only price and custom are present, bits 3 and 4 are
            // cleared, so the other ten take their null defaults.
            val localConstructor: Constructor<OrderPriceAdjustmentsItem> = this.constructorRef ?:
            OrderPriceAdjustmentsItem::class.java.getDeclaredConstructor(String::class.java,
                AppliedDiscount::class.java, String::class.java, Double::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Passes null for the marker parameter. Reflection errors from the lookup or the
            // invocation propagate to the caller.
            localConstructor.newInstance(couponCode, appliedDiscount, promotionLink, price, custom,
                type, itemText, priceAdjustmentId, promotionId, creationDate, manual, lastModified,
                mask0, null)
        }
    }

    /**
     * Writes every property under its JSON name, in the same order as options. Null values go
     * through the nullable adapters, and whether a null pair appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderPriceAdjustmentsItem?) {
        // A null item is rejected here. Callers that must write null should use this adapter's
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("coupon_code")
        this.nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("applied_discount")
        this.nullableAppliedDiscountAdapter.toJson(writer, value.appliedDiscount)
        writer.name("promotion_link")
        this.nullableStringAdapter.toJson(writer, value.promotionLink)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("custom")
        this.nullableBooleanAdapter.toJson(writer, value.custom)
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("item_text")
        this.nullableStringAdapter.toJson(writer, value.itemText)
        writer.name("price_adjustment_id")
        this.nullableStringAdapter.toJson(writer, value.priceAdjustmentId)
        writer.name("promotion_id")
        this.nullableStringAdapter.toJson(writer, value.promotionId)
        writer.name("creation_date")
        this.nullableStringAdapter.toJson(writer, value.creationDate)
        writer.name("manual")
        this.nullableBooleanAdapter.toJson(writer, value.manual)
        writer.name("last_modified")
        this.nullableStringAdapter.toJson(writer, value.lastModified)
        writer.endObject()
    }
}
