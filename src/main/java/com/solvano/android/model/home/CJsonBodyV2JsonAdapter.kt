/*
 * Converts CJsonBodyV2 objects to and from JSON with Moshi, one JSON key per constructor
 * parameter. fromJson reads keys in any order through a fixed Options table and passes each value
 * to a shared String adapter or a List<SlotId> adapter. It records the keys it saw in a bit mask
 * and skips unknown keys. If every key appeared it calls the plain constructor; otherwise it uses
 * a defaults constructor found by reflection and cached between calls. toJson writes the same
 * sixteen keys in table order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CJsonBodyV2JsonAdapter(moshi: Moshi) : JsonAdapter<CJsonBodyV2>() {
    /**
     * The order here must match the when branches in fromJson, because selectName returns the
     * position of the matched key. Adding or reordering a name without renumbering the branches
     * puts values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "Title", "TitleId",
        "SlotId", "c_bodyText", "c_bodyTextColorCode", "c_bodyTextPosition",
        "c_ctaActionCategory", "c_ctaActionProduct", "c_ctaActionVmmPromotionText",
        "c_ctaActionGenricKeyword", "c_ctaActionPromotionId", "c_vmmcommunityurl",
        "c_headerTextPosition", "c_header_TextColor", "c_imgUrl")

    /**
     * One String? adapter serves all fifteen string properties. Because it is nullable, a JSON
     * null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "jsonId")

    /**
     * Built from the parameterized List<SlotId> type so that Moshi resolves an element adapter for
     * SlotId. It is used for both reading and writing SlotId.
     */
    private val nullableListOfSlotIdAdapter: JsonAdapter<List<SlotId>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SlotId::class.java),
            emptySet(), "slotId")

    @Volatile
    private var constructorRef: Constructor<CJsonBodyV2>? = null

    /**
     * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CJsonBodyV2").append(')')
    }

    override fun fromJson(reader: JsonReader): CJsonBodyV2 {
        reader.beginObject()
        // Starts with every bit set, and reading key n clears bit n. A bit still set afterwards
        // means that key never appeared. Only the low 16 bits are used.
        var mask0 = -1
        var jsonId: String? = null
        var title: String? = null
        var titleId: String? = null
        var slotId: List<SlotId>? = null
        var cBodyText: String? = null
        var cBodyTextColorCode: String? = null
        var cBodyTextPosition: String? = null
        var cCtaActionCategory: String? = null
        var cCtaActionProduct: String? = null
        var cCtaActionVmmPromotionText: String? = null
        var cCtaActionGenricKeyword: String? = null
        var cCtaActionPromotionId: String? = null
        var cVmmCommunityUrl: String? = null
        var cHeaderTextPosition: String? = null
        var cHeaderTextColor: String? = null
        var cImgUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    jsonId = this.nullableStringAdapter.fromJson(reader)
                    // A JSON null still counts as present: the bit is cleared and null is passed
                    // on, so the property's declared default is not applied.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    titleId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    slotId = this.nullableListOfSlotIdAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    cBodyText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    cBodyTextColorCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    cBodyTextPosition = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    cCtaActionCategory = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    cCtaActionProduct = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    cCtaActionVmmPromotionText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    cCtaActionGenricKeyword = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    cCtaActionPromotionId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    cVmmCommunityUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    cHeaderTextPosition = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    cHeaderTextColor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    cImgUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                -1 -> {
                    // selectName returned -1, meaning an unknown key. Its name and its whole
                    // value, including any nested object or array, are discarded so the loop can
                    // go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -65536 is -1 with the low 16 bits cleared, which means every key was seen. No defaults
        // are needed, so the direct constructor is used.
        return if (mask0 == -65536) {
            CJsonBodyV2(jsonId, title, titleId, slotId, cBodyText, cBodyTextColorCode,
                    cBodyTextPosition, cCtaActionCategory, cCtaActionProduct, cCtaActionVmmPromotionText,
                    cCtaActionGenricKeyword, cCtaActionPromotionId, cVmmCommunityUrl,
                    cHeaderTextPosition, cHeaderTextColor, cImgUrl)
        } else {
            // Partial objects go through the constructor Kotlin creates for default arguments. It
            // takes the sixteen values, then the mask, whose set bits select defaults, then a
            // marker passed as null. Example: if only id and Title arrived, mask0 = -1 & ~1 & ~2 =
            // -4. The bits for TitleId through c_imgUrl stay set, so those properties take their
            // defaults.
            val localConstructor = this.constructorRef ?: CJsonBodyV2::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(jsonId, title, titleId, slotId, cBodyText, cBodyTextColorCode, cBodyTextPosition, cCtaActionCategory, cCtaActionProduct, cCtaActionVmmPromotionText, cCtaActionGenricKeyword, cCtaActionPromotionId, cVmmCommunityUrl, cHeaderTextPosition, cHeaderTextColor, cImgUrl, Integer.valueOf(mask0), null)
        }
    }

    /**
     * Writes every key in table order whatever its value. A null property goes through
     * writer.nullValue, which Moshi drops together with its name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: CJsonBodyV2?) {
        // Handles only non-null objects; callers that need a null top-level value wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.jsonId)
        writer.name("Title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("TitleId")
        this.nullableStringAdapter.toJson(writer, value_.titleId)
        writer.name("SlotId")
        this.nullableListOfSlotIdAdapter.toJson(writer, value_.slotId)
        writer.name("c_bodyText")
        this.nullableStringAdapter.toJson(writer, value_.cBodyText)
        writer.name("c_bodyTextColorCode")
        this.nullableStringAdapter.toJson(writer, value_.cBodyTextColorCode)
        writer.name("c_bodyTextPosition")
        this.nullableStringAdapter.toJson(writer, value_.cBodyTextPosition)
        writer.name("c_ctaActionCategory")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
        writer.name("c_ctaActionProduct")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionProduct)
        writer.name("c_ctaActionVmmPromotionText")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
        writer.name("c_ctaActionGenricKeyword")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionGenricKeyword)
        writer.name("c_ctaActionPromotionId")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionPromotionId)
        writer.name("c_vmmcommunityurl")
        this.nullableStringAdapter.toJson(writer, value_.cVmmCommunityUrl)
        writer.name("c_headerTextPosition")
        this.nullableStringAdapter.toJson(writer, value_.cHeaderTextPosition)
        writer.name("c_header_TextColor")
        this.nullableStringAdapter.toJson(writer, value_.cHeaderTextColor)
        writer.name("c_imgUrl")
        this.nullableStringAdapter.toJson(writer, value_.cImgUrl)
        writer.endObject()
    }
}
