/*
 * Converts BannerDataTrack to and from a JSON object with eleven string keys. fromJson matches
 * each key against a fixed name table, reads its value with one shared nullable string adapter,
 * and records in a bit mask which keys arrived. toJson writes all eleven keys back in the same
 * order. When every key arrived, the data class constructor is called directly. Otherwise a
 * reflective constructor, looked up once and cached, lets Kotlin supply defaults for the missing
 * keys.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerDataTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerDataTrack>() {
    /**
     * Order matters here: selectName returns the index of the matched name, which picks a branch
     * in fromJson and a mask bit, since index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cBodyText",
        "cCtaActionCategory", "cCtaActionGenericKeyword", "cCtaActionProduct",
        "cCtaActionPromotionId", "cCtaActionVmmPromotionText", "cImgUrl",
        "cVMMCommunityURL", "id", "slotId", "eventName")

    /**
     * One adapter serves all eleven fields because each is a String?. The last argument only names
     * a field for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cBodyText")

    /**
     * Stays null until an object lacking some key is read. Volatile makes the stored reference
     * visible to other threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<BannerDataTrack>? = null

    override fun toString(): String = buildString(37) {append("GeneratedJsonAdapter(").append("BannerDataTrack").append(')')}

    override fun fromJson(reader: JsonReader): BannerDataTrack {
        var cBodyText: String? = null
        var cCtaActionCategory: String? = null
        var cCtaActionGenericKeyword: String? = null
        var cCtaActionProduct: String? = null
        var cCtaActionPromotionId: String? = null
        var cCtaActionVmmPromotionText: String? = null
        var cImgUrl: String? = null
        var cVMMCommunityURL: String? = null
        var id: String? = null
        var slotId: String? = null
        var eventName: String? = null
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key keeps its last value. An explicit JSON null is stored as null
                    // and still counts as present.
                    cBodyText = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe has only bit 0 clear, so ANDing it with -1 marks cBodyText as
                    // given and leaves the other bits set.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cCtaActionCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cCtaActionGenericKeyword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cCtaActionProduct = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cCtaActionPromotionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    cCtaActionVmmPromotionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cVMMCommunityURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    slotId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    eventName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has bits 0 to 10 all clear, which means all eleven keys appeared. An object
        // with only "id" leaves 0xfffffeff instead, so the else branch runs.
        return if (mask0 == 0xfffff800.toInt()) {
            BannerDataTrack(
                cBodyText = cBodyText,
                cCtaActionCategory = cCtaActionCategory,
                cCtaActionGenericKeyword = cCtaActionGenericKeyword,
                cCtaActionProduct = cCtaActionProduct,
                cCtaActionPromotionId = cCtaActionPromotionId,
                cCtaActionVmmPromotionText = cCtaActionVmmPromotionText,
                cImgUrl = cImgUrl,
                cVMMCommunityURL = cVMMCommunityURL,
                id = id,
                slotId = slotId,
                eventName = eventName)
        } else {
            // Kotlin's defaults constructor takes the eleven values, then the mask, then a marker.
            // Each set bit makes it use that parameter's default instead of the value passed.
            val localConstructor: Constructor<BannerDataTrack> = this.constructorRef ?:
            BannerDataTrack::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot. Absent fields are passed as null here, but
            // their still-set bits make the constructor use the defaults instead.
            localConstructor.newInstance(cBodyText, cCtaActionCategory, cCtaActionGenericKeyword,
                cCtaActionProduct,
                cCtaActionPromotionId,
                cCtaActionVmmPromotionText,
                cImgUrl,
                cVMMCommunityURL,
                id,
                slotId,
                eventName,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerDataTrack?) {
        // A null BannerDataTrack is rejected here; wrapping with nullSafe() handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether a null then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("cBodyText")
        nullableStringAdapter.toJson(writer, value_.cBodyText)
        writer.name("cCtaActionCategory")
        nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
        writer.name("cCtaActionGenericKeyword")
        nullableStringAdapter.toJson(writer, value_.cCtaActionGenericKeyword)
        writer.name("cCtaActionProduct")
        nullableStringAdapter.toJson(writer, value_.cCtaActionProduct)
        writer.name("cCtaActionPromotionId")
        nullableStringAdapter.toJson(writer, value_.cCtaActionPromotionId)
        writer.name("cCtaActionVmmPromotionText")
        nullableStringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
        writer.name("cImgUrl")
        nullableStringAdapter.toJson(writer, value_.cImgUrl)
        writer.name("cVMMCommunityURL")
        nullableStringAdapter.toJson(writer, value_.cVMMCommunityURL)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("eventName")
        nullableStringAdapter.toJson(writer, value_.eventName)
        writer.endObject()
    }
}
