/*
 * Reads and writes DeliverySlotsData as a JSON object with a list of slot items under
 * applicableDeliverySlots and strings under action, queryString and locale. The list goes through
 * an adapter Moshi resolves for List of ApplicableDeliverySlotsItem, and the strings share one
 * string adapter. fromJson tracks in mask0 which keys arrived and builds the object directly when
 * all four did. Otherwise it uses the default-arguments constructor cached in constructorRef.
 * toJson writes all four keys.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeliverySlotsDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeliverySlotsData>() {
    /**
     * Indexes 0 to 3 from selectName map, in this order, to the when branches and to bits 0 to 3
     * of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicableDeliverySlots",
            "action", "queryString", "locale")

    /**
     * Types.newParameterizedType builds the generic List type so Moshi can resolve an adapter for
     * the whole list rather than for a raw List.
     */
    private val nullableListOfNullableApplicableDeliverySlotsItemAdapter:
            JsonAdapter<List<ApplicableDeliverySlotsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApplicableDeliverySlotsItem::class.java), emptySet(), "applicableDeliverySlots")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<DeliverySlotsData>? = null

    override fun toString(): String {
        // 39 is the exact length: a 21-character prefix, the 17-character class name and the
        // closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("DeliverySlotsData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeliverySlotsData {
        var applicableDeliverySlots: List<ApplicableDeliverySlotsItem?>? = null
        var action: String? = null
        var queryString: String? = null
        var locale: String? = null
        reader.beginObject()
        // Each bit stays set while its property is absent, so the default-value constructor fills it in
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null list reads as null but still clears bit 0, so null is passed
                    // explicitly rather than as the default.
                    applicableDeliverySlots =
                            nullableListOfNullableApplicableDeliverySlotsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    queryString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped with their entire value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing 0xfffffffe, 0xfffffffd, 0xfffffffb and 0xfffffff7 from -1 leaves 0xfffffff0,
        // which is reached only when all four keys appeared.
        if (mask0 == 0xfffffff0.toInt()) {
            return DeliverySlotsData(
            applicableDeliverySlots,
            action,
            queryString,
            locale
            )
        } else {
            // The lookup needs the exact parameter list: four properties in declaration order,
            // then the int mask, then the marker type. List::class.java matches because generic
            // arguments are erased at runtime.
            val localConstructor: Constructor<DeliverySlotsData> = this.constructorRef ?:
                    DeliverySlotsData::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: with only locale present, mask0 is 0xfffffff7, so the first three
            // properties take their null defaults; the final null is the marker argument.
            return localConstructor.newInstance(
            applicableDeliverySlots,
            action,
            queryString,
            locale,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliverySlotsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order as options; for null properties, the writer's
        // serializeNulls setting decides whether the key is emitted.
        writer.name("applicableDeliverySlots")
        nullableListOfNullableApplicableDeliverySlotsItemAdapter.toJson(writer,
                value_.applicableDeliverySlots)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("queryString")
        nullableStringAdapter.toJson(writer, value_.queryString)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
