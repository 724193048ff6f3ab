/*
 * Converts PostReviewBody to and from a JSON object whose twelve snake_case keys map one-to-one
 * onto its String properties. All twelve are read and written through a single nullable String
 * adapter. fromJson walks the object, stores each known key's value, clears that key's bit in
 * mask0 and skips unknown keys. It then calls the plain constructor if all twelve keys appeared,
 * or else a default-argument constructor found by reflection, cached in constructorRef and given
 * the mask. toJson writes all twelve keys in the same order as options.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostReviewBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PostReviewBody>() {
    /**
     * A key's position in this list is the index selectName returns and the bit cleared in mask0.
     * Reordering the list must be matched in the when branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_url", "time_stamp",
            "review_content", "review_score", "domain", "appkey", "sku", "product_description",
            "display_name", "product_title", "email", "review_title")

    /**
     * This one adapter serves all twelve fields, since every property is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "productUrl")

    @Volatile
    private var constructorRef: Constructor<PostReviewBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostReviewBody)"

    override fun fromJson(reader: JsonReader): PostReviewBody {
        reader.beginObject()
        var productUrl: String? = null
        var timeStamp: String? = null
        var reviewContent: String? = null
        var reviewScore: String? = null
        var domain: String? = null
        var appkey: String? = null
        var sku: String? = null
        var productDescription: String? = null
        var displayName: String? = null
        var productTitle: String? = null
        var email: String? = null
        var reviewTitle: String? = null
        // All 32 bits are set at the start, and only the low 12 are ever cleared, one per key. A
        // cleared bit means the JSON value, even null, is passed instead of the property's
        // default. A key repeated in the object overwrites the earlier value and clears a bit that
        // is already clear.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    timeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    reviewContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    reviewScore = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    domain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    appkey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    productDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    productTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    reviewTitle = nullableStringAdapter.fromJson(reader)
                    // Index 11 clears bit 11, the highest bit the mask uses.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // selectName returned -1 for an unrecognized key, so both its name and value
                    // are consumed to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when bits 0 to 11 are all cleared. If the body holds just email and
        // review_title, mask0 ends as 0xfffff3ff. The reflective branch then passes bits 0 to 9
        // still set, and those ten properties take their defaults.
        if (mask0 == 0xfffff000.toInt()) {
            return PostReviewBody(
                    productUrl = productUrl,
                    timeStamp = timeStamp,
                    reviewContent = reviewContent,
                    reviewScore = reviewScore,
                    domain = domain,
                    appkey = appkey,
                    sku = sku,
                    productDescription = productDescription,
                    displayName = displayName,
                    productTitle = productTitle,
                    email = email,
                    reviewTitle = reviewTitle
            )
        } else {
            // The parameter list is the twelve Strings, then the Int mask, then the marker Kotlin
            // adds to a default-argument constructor. It must match PostReviewBody's property
            // count and order, or the lookup fails.
            val localConstructor: Constructor<PostReviewBody> =
                    this.constructorRef ?: PostReviewBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    productUrl,
                    timeStamp,
                    reviewContent,
                    reviewScore,
                    domain,
                    appkey,
                    sku,
                    productDescription,
                    displayName,
                    productTitle,
                    email,
                    reviewTitle,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostReviewBody?) {
        // A null body is rejected; callers that need null output must use nullSafe() as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, including keys whose property is null. How a null
        // value appears depends on the adapter and the writer.
        writer.name("product_url")
        nullableStringAdapter.toJson(writer, value_.productUrl)
        writer.name("time_stamp")
        nullableStringAdapter.toJson(writer, value_.timeStamp)
        writer.name("review_content")
        nullableStringAdapter.toJson(writer, value_.reviewContent)
        writer.name("review_score")
        nullableStringAdapter.toJson(writer, value_.reviewScore)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("appkey")
        nullableStringAdapter.toJson(writer, value_.appkey)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("product_description")
        nullableStringAdapter.toJson(writer, value_.productDescription)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("product_title")
        nullableStringAdapter.toJson(writer, value_.productTitle)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("review_title")
        nullableStringAdapter.toJson(writer, value_.reviewTitle)
        writer.endObject()
    }
}
