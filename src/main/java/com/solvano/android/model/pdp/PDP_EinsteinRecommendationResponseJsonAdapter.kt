/*
 * Converts PDP_EinsteinRecommendationResponse to and from JSON without reflection over its
 * properties. fromJson reads keys in any order and matches them against a fixed name table. It
 * records which optional keys appeared in a bitmask, then builds the object through either the
 * primary constructor or Kotlin's synthetic default-argument constructor. The shared String
 * adapters come from the Moshi instance passed in. toJson writes every property back out in one
 * fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PDP_EinsteinRecommendationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PDP_EinsteinRecommendationResponse>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "c_einsteinPairitWithProducts", "c_einsteinProducts", "c_fmcgsimilarProductTitle",
            "c_gmsimilarProductTitle", "c_pairitwithProductTitle", "c_similarProductTitle",
            "locale", "queryString")

    /**
     * One non-null String adapter is shared by action, locale and queryString. The trailing name
     * is only used to describe the property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    /**
     * Used for the six optional keys, where an explicit JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cEinsteinPairitWithProducts")

    @Volatile
    private var constructorRef: Constructor<PDP_EinsteinRecommendationResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PDP_EinsteinRecommendationResponse)"

    override fun fromJson(reader: JsonReader): PDP_EinsteinRecommendationResponse {
        var action: String? = null
        var cEinsteinPairitWithProducts: String? = null
        var cEinsteinProducts: String? = null
        var cFmcgsimilarProductTitle: String? = null
        var cGmsimilarProductTitle: String? = null
        var cPairitwithProductTitle: String? = null
        var cSimilarProductTitle: String? = null
        var locale: String? = null
        var queryString: String? = null
        // Starts with every bit set, meaning each optional parameter should take its default.
        // Reading key k clears bit k, so keys 1 to 6 clear values 2 to 64.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A present-but-null required key fails here. An absent one fails only after the
                // object closes.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                1 -> {
                    cEinsteinPairitWithProducts = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so the property is
                    // explicitly set to null rather than defaulted. Both give the same result.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cEinsteinProducts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    cFmcgsimilarProductTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    cGmsimilarProductTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    cPairitwithProductTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    cSimilarProductTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                        "locale", reader)
                8 -> queryString = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("queryString", "queryString", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must be consumed too, or the next selectName
                    // would land on it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 through 64 cleared (their sum is 126) is -127, meaning all six optional
        // keys were present. Only then can the primary constructor take every value directly.
        if (mask0 == -127) {
            @Suppress("UNCHECKED_CAST")
            return PDP_EinsteinRecommendationResponse(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                cEinsteinPairitWithProducts = cEinsteinPairitWithProducts,
                cEinsteinProducts = cEinsteinProducts,
                cFmcgsimilarProductTitle = cFmcgsimilarProductTitle,
                cGmsimilarProductTitle = cGmsimilarProductTitle,
                cPairitwithProductTitle = cPairitwithProductTitle,
                cSimilarProductTitle = cSimilarProductTitle,
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                queryString = queryString ?: throw Util.missingProperty("queryString",
                        "queryString", reader)
            )
        } else {
            // Example: if only c_einsteinProducts appeared, mask0 is -1 and not 4, which is -5.
            // The set bits 2, 8, 16, 32 and 64 tell the synthetic constructor to apply the
            // defaults for those five parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PDP_EinsteinRecommendationResponse> =
                this.constructorRef ?:
                    PDP_EinsteinRecommendationResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask follows the nine values, and the trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter. Required keys are still checked before the
            // reflective call.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                cEinsteinPairitWithProducts,
                cEinsteinProducts,
                cFmcgsimilarProductTitle,
                cGmsimilarProductTitle,
                cPairitwithProductTitle,
                cSimilarProductTitle,
                locale ?: throw Util.missingProperty("locale", "locale", reader),
                queryString ?: throw Util.missingProperty("queryString", "queryString", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PDP_EinsteinRecommendationResponse?) {
        // Null objects are rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All nine names are always written. Whether a null optional value shows up as null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("c_einsteinPairitWithProducts")
        nullableStringAdapter.toJson(writer, value_.cEinsteinPairitWithProducts)
        writer.name("c_einsteinProducts")
        nullableStringAdapter.toJson(writer, value_.cEinsteinProducts)
        writer.name("c_fmcgsimilarProductTitle")
        nullableStringAdapter.toJson(writer, value_.cFmcgsimilarProductTitle)
        writer.name("c_gmsimilarProductTitle")
        nullableStringAdapter.toJson(writer, value_.cGmsimilarProductTitle)
        writer.name("c_pairitwithProductTitle")
        nullableStringAdapter.toJson(writer, value_.cPairitwithProductTitle)
        writer.name("c_similarProductTitle")
        nullableStringAdapter.toJson(writer, value_.cSimilarProductTitle)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("queryString")
        stringAdapter.toJson(writer, value_.queryString)
        writer.endObject()
    }
}
