/*
 * Converts RazorPayOrderData to and from JSON with Moshi. fromJson walks the object once and
 * matches each key against options by index. It decodes the value through one of three shared
 * delegate adapters and clears that key's bit in a presence mask. The mask then picks between the
 * plain constructor and a cached reflective constructor that fills in defaults. toJson writes the
 * eleven keys in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RazorPayOrderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RazorPayOrderData>() {
    /**
     * The index order here is the contract for the when branches in fromJson, so adding or
     * reordering a name means shifting the branch numbers and mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "amount_paid", "created_at", "amount_due",
        "currency", "receipt", "id", "entity", "offer_id", "status", "attempts")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    /**
     * Any::class.java resolves to Moshi's Object adapter, so offer_id may hold any JSON value;
     * numbers arrive as Double and objects arrive as maps.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "offerId")

    @Volatile
    private var constructorRef: Constructor<RazorPayOrderData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RazorPayOrderData)"

    override fun fromJson(reader: JsonReader): RazorPayOrderData {
        var amount: Int? = null
        var amountPaid: Int? = null
        var createdAt: Int? = null
        var amountDue: Int? = null
        var currency: String? = null
        var receipt: String? = null
        var id: String? = null
        var entity: String? = null
        var offerId: Any? = null
        var status: String? = null
        var attempts: Int? = null
        // All bits start set, and bit n stays set until the key at options index n is read. This
        // tells the defaults constructor which parameters to fill from their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    // This clears bit 0. A key present with JSON null also clears its bit, because
                    // the mask records presence rather than value; a repeated key simply
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    amountPaid = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    createdAt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    amountDue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    receipt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    entity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    offerId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    attempts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 is -1 with the low eleven bits cleared, meaning every key appeared and the
        // direct constructor can take all values. For example, a body holding only amount and id
        // leaves mask0 at 0xFFFFFFBE and goes to the else branch.
        return if (mask0 == 0xFFFFF800.toInt()) {
            RazorPayOrderData(
                amount = amount,
                amountPaid = amountPaid,
                createdAt = createdAt,
                amountDue = amountDue,
                currency = currency,
                receipt = receipt,
                id = id,
                entity = entity,
                offerId = offerId,
                status = status,
                attempts = attempts
            )
        } else {
            // Looks up the synthetic Kotlin constructor that takes the eleven properties, then an
            // Int defaults mask, then Moshi's DEFAULT_CONSTRUCTOR_MARKER type.
            val localConstructor = this.constructorRef ?:
                    RazorPayOrderData::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
                        java.lang.Integer::class.javaObjectType, java.lang.Integer::class.javaObjectType,
                        java.lang.Integer::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Any::class.java, String::class.java,
                        java.lang.Integer::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passing mask0 makes every still-set bit take the property default, which is null
            // here, so keys that never appeared end up null; the marker argument itself is null.
            localConstructor.newInstance(
                    amount,
                    amountPaid,
                    createdAt,
                    amountDue,
                    currency,
                    receipt,
                    id,
                    entity,
                    offerId,
                    status,
                    attempts,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property, including null ones; whether null pairs actually appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RazorPayOrderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("amount_paid")
        nullableIntAdapter.toJson(writer, value_.amountPaid)
        writer.name("created_at")
        nullableIntAdapter.toJson(writer, value_.createdAt)
        writer.name("amount_due")
        nullableIntAdapter.toJson(writer, value_.amountDue)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("receipt")
        nullableStringAdapter.toJson(writer, value_.receipt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("entity")
        nullableStringAdapter.toJson(writer, value_.entity)
        writer.name("offer_id")
        nullableAnyAdapter.toJson(writer, value_.offerId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("attempts")
        nullableIntAdapter.toJson(writer, value_.attempts)
        writer.endObject()
    }
}
