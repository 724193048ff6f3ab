/*
 * Converts StoreReceiptData to and from a JSON object with the keys action, queryString, locale
 * and offlineData. The three string keys share one nullable String adapter, and offlineData uses a
 * List adapter that Moshi builds around the OfflineDataItem adapter. fromJson clears one mask bit
 * per key met. If all four were met, it calls the constructor directly; if not, it calls the
 * reflective defaults constructor, which is looked up once and cached. toJson always names the
 * four keys in declaration order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreReceiptDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreReceiptData>() {
    /**
     * The position in this list is the value selectName returns, and it must line up with branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "queryString",
        "locale", "offlineData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")
    /**
     * Types.newParameterizedType builds List<OfflineDataItem> at runtime, so Moshi can find an
     * adapter for the list elements.
     */
    private val nullableListOfNullableOfflineDataItemAdapter:
            JsonAdapter<List<OfflineDataItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OfflineDataItem::class.java),
            emptySet(), "offlineData")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, and the last
     * write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<StoreReceiptData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StoreReceiptData").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreReceiptData {
        var action: String? = null
        var queryString: String? = null
        var locale: String? = null
        var offlineData: List<OfflineDataItem>? = null
        // Bit i stands for key i in options; it is cleared when that key appears, even when the
        // key holds JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    queryString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    offlineData = nullableListOfNullableOfflineDataItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
                -1 -> {
                    // Keys that are not in options are skipped along with their values instead of
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. For example, a body with only action and
        // locale clears bits 0 and 2, which gives 0xfffffffa, so the reflective branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreReceiptData(
                action = action,
                queryString = queryString,
                locale = locale,
                offlineData = offlineData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StoreReceiptData> = this.constructorRef ?:
            StoreReceiptData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask, then null for the
            // marker. Bits 1 and 3 left set would make queryString and offlineData take their
            // default, null.
            return localConstructor.newInstance(
                action,
                queryString,
                locale,
                offlineData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreReceiptData?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe
        // handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("queryString")
        nullableStringAdapter.toJson(writer, value_.queryString)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("offlineData")
        // Null property values are written or dropped according to the writer's serializeNulls
        // setting.
        nullableListOfNullableOfflineDataItemAdapter.toJson(writer, value_.offlineData)
        writer.endObject()
    }
}
