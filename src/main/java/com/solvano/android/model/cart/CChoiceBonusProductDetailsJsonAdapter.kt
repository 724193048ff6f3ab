/*
 * Converts CChoiceBonusProductDetails to and from JSON objects with Moshi, reading eight nullable
 * properties by name and writing all of them back. fromJson fills one local per property and
 * clears one bit of a mask for every key it sees. It then uses the mask to choose between the
 * plain constructor and Kotlin's synthetic defaults constructor, so absent keys keep the class
 * defaults while keys present as null stay null. The synthetic constructor is found by reflection
 * once and kept in a volatile field for later calls.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CChoiceBonusProductDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CChoiceBonusProductDetails>() {

    /**
     * Index order here is the bit order of the mask in fromJson: the name at index i clears bit i,
     * so reordering this list without the masks changes which properties fall back to defaults.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available", "bonusChoiceRuleBased", "bonusProducts", "bonusSelected", "currentStoreId", "maxBonusItemsCount", "promotionId", "promotionUUID")

    /**
     * Shared by available, bonusChoiceRuleBased and bonusSelected, since all three are nullable
     * Booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

    private val nullableListOfBonusProductAdapter: JsonAdapter<List<BonusProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BonusProduct::class.java), emptySet(), "bonusProducts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currentStoreId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxBonusItemsCount")

    /**
     * Cached synthetic constructor, null until the first object that lacks some key; volatile so a
     * constructor stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CChoiceBonusProductDetails>? = null

    /**
     * Capacity 48 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CChoiceBonusProductDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CChoiceBonusProductDetails {
        var available: Boolean? = null
        var bonusChoiceRuleBased: Boolean? = null
        var bonusProducts: List<BonusProduct>? = null
        var bonusSelected: Boolean? = null
        var currentStoreId: String? = null
        var maxBonusItemsCount: Int? = null
        var promotionId: String? = null
        var promotionUUID: String? = null
        // All 32 bits start set; each key read clears its bit, so a bit still set at the end means
        // the property was absent and its default should be used.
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
                    available = nullableBooleanAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null replaces the
                    // default rather than falling back to it.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    bonusChoiceRuleBased = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    bonusProducts = nullableListOfBonusProductAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    bonusSelected = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    currentStoreId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    maxBonusItemsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    promotionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    promotionUUID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 7 belong to properties, so 0xffffff00 means every key was seen. Example:
        // a body with only available and promotionId clears bits 0 and 6, giving 0xffffffbe, which
        // fails this test and takes the reflective path.
        if (mask == 0xffffff00.toInt()) {
            // All parameters of default constructor are present
            return CChoiceBonusProductDetails(
                available,
                bonusChoiceRuleBased,
                bonusProducts,
                bonusSelected,
                currentStoreId,
                maxBonusItemsCount,
                promotionId,
                promotionUUID
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CChoiceBonusProductDetails>? = this.constructorRef
            if (localConstructor == null) {
                // The signature is the eight property types followed by the Int mask and the
                // marker type that Kotlin adds to a constructor with defaults.
                localConstructor = CChoiceBonusProductDetails::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with their defaults; the
            // trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                available,
                bonusChoiceRuleBased,
                bonusProducts,
                bonusSelected,
                currentStoreId,
                maxBonusItemsCount,
                promotionId,
                promotionUUID,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property in the same order as options, passing null values to the nullable
     * adapters as well.
     */
    override fun toJson(writer: JsonWriter, value_: CChoiceBonusProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.name("bonusChoiceRuleBased")
        nullableBooleanAdapter.toJson(writer, value_.bonusChoiceRuleBased)
        writer.name("bonusProducts")
        nullableListOfBonusProductAdapter.toJson(writer, value_.bonusProducts)
        writer.name("bonusSelected")
        nullableBooleanAdapter.toJson(writer, value_.bonusSelected)
        writer.name("currentStoreId")
        nullableStringAdapter.toJson(writer, value_.currentStoreId)
        writer.name("maxBonusItemsCount")
        nullableIntAdapter.toJson(writer, value_.maxBonusItemsCount)
        writer.name("promotionId")
        nullableStringAdapter.toJson(writer, value_.promotionId)
        writer.name("promotionUUID")
        nullableStringAdapter.toJson(writer, value_.promotionUUID)
        writer.endObject()
    }
}
