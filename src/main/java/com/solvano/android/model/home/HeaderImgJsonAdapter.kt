/*
 * Converts between a JSON object and HeaderImg. fromJson walks the object's keys, reads each known
 * key through one shared nullable-string adapter, and records in a bit mask which keys appeared.
 * It then builds HeaderImg either directly or through Kotlin's default-argument constructor, so
 * absent keys keep their declared defaults. toJson writes the same three keys back in fixed order.
 * The reflected constructor is cached in a volatile field shared across calls.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderImgJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderImg>() {
    /**
     * Key order here fixes the indices selectName returns, so the when branches below must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("c_imgUrl",
            "c_ctaActionCategory",
            "c_ctaActionVmmPromotionText")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "cImgUrl")

    @Volatile
    private var constructorRef: Constructor<HeaderImg>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HeaderImg").append(')')
    }

    override fun fromJson(reader: JsonReader): HeaderImg {
        // Starts with every bit set; reading a key clears its own bit (bit 0 for c_imgUrl, then
        // bits 1 and 2), so a set bit means that key was absent, while an explicit JSON null still
        // clears it.
        var mask: Int = -1
        var cImgUrl: String? = null
        var cCtaActionCategory: String? = null
        var cCtaActionVmmPromotionText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    cImgUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cCtaActionCategory = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    cCtaActionVmmPromotionText = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Low three bits cleared means all keys were present; for example, JSON holding only
        // c_imgUrl leaves mask 0xfffffffe, so the else branch runs and the other two properties
        // take their declared defaults.
        if (mask == 0xfffffff8.toInt()) {
            return HeaderImg(
                    cImgUrl,
                    cCtaActionCategory,
                    cCtaActionVmmPromotionText
            )
        } else {
            // Reused by later calls once stored; concurrent first calls may each perform the
            // lookup.
            val localConstructor: Constructor<HeaderImg> = this.constructorRef ?:
            HeaderImg::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    cImgUrl,
                    cCtaActionCategory,
                    cCtaActionVmmPromotionText,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HeaderImg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_imgUrl")
        this.nullableStringAdapter.toJson(writer, value_.cImgUrl)
        writer.name("c_ctaActionCategory")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
        writer.name("c_ctaActionVmmPromotionText")
        this.nullableStringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
        writer.endObject()
    }
}
