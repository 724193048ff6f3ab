/*
 * Converts between JSON objects and Assets values. Reading matches each key by its position in a
 * fixed name table and decodes the value with one shared String adapter. It also records in a
 * bitmask which of the ten keys appeared. When every key is present, the full constructor builds
 * the result. Otherwise Kotlin's defaults constructor builds it; that constructor is found by
 * reflection once and cached. Writing emits the ten keys in the same order as the table.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetsJsonAdapter(moshi: Moshi) : JsonAdapter<Assets>() {

    /**
     * Each name's position in this table is the index selectName returns and the bit cleared in
     * the mask: "id" is 0 (bit 0x1) and "c_ctaActionProduct" is 9 (bit 0x200). A new key needs a
     * case, a bit and a constructor argument in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "c_bodyText",
            "c_ctaActionCategory",
            "c_ctaActionVmmBrand",
            "c_imgUrl",
            "c_ctaActionVmmPromotionText",
            "c_ctaActionGenricKeyword",
            "c_ctaActionPromotionId",
            "c_vmmcommunityurl",
            "c_ctaActionProduct")

    /**
     * This one nullable String adapter decodes and encodes all ten properties, so a JSON null
     * yields a Kotlin null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jsonId")

    /**
     * Filled on the first decode that lacks a key and reused after that; volatile so a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Assets>? = null

    /**
     * 28 is the exact length of "GeneratedJsonAdapter(Assets)": 21 plus 6 plus 1 characters.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Assets").append(')')
        }

    override fun fromJson(reader: JsonReader): Assets? {
        // Every bit starts set, meaning absent and so use the default; each key read clears its
        // own bit. A repeated key overwrites the earlier value and clears the same bit again.
        var _mask = -1
        var jsonId: String? = null
        var cBodyText: String? = null
        var cCtaActionCategory: String? = null
        var cCtaActionVmmBrand: String? = null
        var cImgUrl: String? = null
        var cCtaActionVmmPromotionText: String? = null
        var cCtaActionGenricKeyword: String? = null
        var cCtaActionPromotionId: String? = null
        var cVmmCommunityUrl: String? = null
        var cCtaActionProduct: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A key given with a JSON null still counts as present: the value stays null
                    // and bit 0 is cleared.
                    jsonId = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    cBodyText = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                2 -> {
                    cCtaActionCategory = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x4.inv()
                }
                3 -> {
                    cCtaActionVmmBrand = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x8.inv()
                }
                4 -> {
                    cImgUrl = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x10.inv()
                }
                5 -> {
                    cCtaActionVmmPromotionText = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x20.inv()
                }
                6 -> {
                    cCtaActionGenricKeyword = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x40.inv()
                }
                7 -> {
                    cCtaActionPromotionId = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x80.inv()
                }
                8 -> {
                    cVmmCommunityUrl = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x100.inv()
                }
                9 -> {
                    cCtaActionProduct = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // All ten properties present: use the primary constructor directly.
        if (_mask == 0xfffffc00.toInt()) {
            // With all ten low bits cleared, -1 and not 0x3FF gives 0xFFFFFC00, which is the value
            // tested above.
            return Assets(jsonId = jsonId,
                    cBodyText = cBodyText,
                    cCtaActionCategory = cCtaActionCategory,
                    cCtaActionVmmBrand = cCtaActionVmmBrand,
                    cImgUrl = cImgUrl,
                    cCtaActionVmmPromotionText = cCtaActionVmmPromotionText,
                    cCtaActionGenricKeyword = cCtaActionGenricKeyword,
                    cCtaActionPromotionId = cCtaActionPromotionId,
                    cVmmCommunityUrl = cVmmCommunityUrl,
                    cCtaActionProduct = cCtaActionProduct)
        } else {
            // Kotlin's defaults constructor takes the ten values, the mask and a marker; the first
            // call finds it by reflection and stores it. For example, reading only "id" and
            // "c_imgUrl" leaves mask 0xFFFFFFEE, so the other eight properties get their declared
            // default of null.
            val localConstructor: Constructor<Assets> = this.constructorRef ?:
                Assets::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(jsonId,
                    cBodyText,
                    cCtaActionCategory,
                    cCtaActionVmmBrand,
                    cImgUrl,
                    cCtaActionVmmPromotionText,
                    cCtaActionGenricKeyword,
                    cCtaActionPromotionId,
                    cVmmCommunityUrl,
                    cCtaActionProduct,
                    _mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Assets?) {
        // A null Assets is rejected here; output that may be null needs the nullSafe wrapper named
        // in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written in the read table's order whether or not their values are
        // null; how a null value appears is left to the writer's null setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.jsonId)
        writer.name("c_bodyText")
        nullableStringAdapter.toJson(writer, value_.cBodyText)
        writer.name("c_ctaActionCategory")
        nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
        writer.name("c_ctaActionVmmBrand")
        nullableStringAdapter.toJson(writer, value_.cCtaActionVmmBrand)
        writer.name("c_imgUrl")
        nullableStringAdapter.toJson(writer, value_.cImgUrl)
        writer.name("c_ctaActionVmmPromotionText")
        nullableStringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
        writer.name("c_ctaActionGenricKeyword")
        nullableStringAdapter.toJson(writer, value_.cCtaActionGenricKeyword)
        writer.name("c_ctaActionPromotionId")
        nullableStringAdapter.toJson(writer, value_.cCtaActionPromotionId)
        writer.name("c_vmmcommunityurl")
        nullableStringAdapter.toJson(writer, value_.cVmmCommunityUrl)
        writer.name("c_ctaActionProduct")
        nullableStringAdapter.toJson(writer, value_.cCtaActionProduct)
        writer.endObject()
    }
}
