/*
 * Converts Coupon to and from JSON objects with Moshi, using the camelCase property names as keys.
 * fromJson reads keys in any order into locals and tracks in a bit mask which keys appeared. It
 * then builds the Coupon through its primary constructor, or, when some keys were missing, through
 * Kotlin's default-argument constructor, which it finds by reflection and caches. toJson writes
 * all eight keys in a fixed order.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * Both value adapters are resolved from the given Moshi instance once, at construction, and reused
 * on every call.
 */
class CouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coupon>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson and the bit positions those branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "createdDate",
        "description", "id", "redeemed", "sameUserMultipleRedeem", "seriesId", "validTill")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "redeemed")

    /**
     * Caches the reflective default-argument constructor after the first partial object, and
     * volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Coupon").append(')')
    }

    override fun fromJson(reader: JsonReader): Coupon {
        var code: String? = null
        var createdDate: String? = null
        var description: String? = null
        var id: String? = null
        var redeemed: Boolean? = null
        var sameUserMultipleRedeem: Boolean? = null
        var seriesId: String? = null
        var validTill: String? = null
        // All bits start set, and each key read clears its own bit (code is bit 0 through
        // validTill bit 7). A bit still set tells the default-argument constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    redeemed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    sameUserMultipleRedeem = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    seriesId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low eight bits are clear only when all eight keys appeared; reading just code and id
        // leaves 0xfffffff6, which takes the else branch.
        if (mask == 0xffffff00.toInt()) {
            return Coupon(
                code = code,
                createdDate = createdDate,
                description = description,
                id = id,
                redeemed = redeemed,
                sameUserMultipleRedeem = sameUserMultipleRedeem,
                seriesId = seriesId,
                validTill = validTill
            )
        } else {
            // Looks up the synthetic constructor that takes the eight properties, an int mask and
            // the marker type, then stores it for later calls.
            val localConstructor: Constructor<Coupon> = this.constructorRef ?:
                    Coupon::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes null for the marker parameter, and properties whose mask bits are set get
            // their null defaults instead of the locals.
            return localConstructor.newInstance(
                code,
                createdDate,
                description,
                id,
                redeemed,
                sameUserMultipleRedeem,
                seriesId,
                validTill,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Coupon?) {
        // Rejects a null Coupon rather than writing JSON null, so nullable use needs the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, nulls included, and whether null entries show in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("redeemed")
        nullableBooleanAdapter.toJson(writer, value.redeemed)
        writer.name("sameUserMultipleRedeem")
        nullableBooleanAdapter.toJson(writer, value.sameUserMultipleRedeem)
        writer.name("seriesId")
        nullableStringAdapter.toJson(writer, value.seriesId)
        writer.name("validTill")
        nullableStringAdapter.toJson(writer, value.validTill)
        writer.endObject()
    }
}
