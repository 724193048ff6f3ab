/*
 * Converts StoreLocatorData to and from a JSON object whose stores, action, locale, isDummyStore
 * and dummyStore keys map onto its five properties. fromJson reads each known key with a per-type
 * adapter obtained from Moshi once at construction, skips unknown keys together with their values,
 * and records the keys present in a bit mask. A mask with all five bits cleared goes to the plain
 * constructor; any other mask goes to the defaults constructor, which is looked up once and kept
 * in a volatile field. toJson writes the five keys in options order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLocatorDataJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocatorData>() {
    /**
     * Index order is the contract with fromJson: stores is 0 and bit 0, through dummyStore at 4
     * and bit 4. The JSON key stores fills the data property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stores", "action", "locale", "isDummyStore", "dummyStore")

    /**
     * Builds the type List<DataStoreItem> so Moshi supplies a list adapter that reads each element
     * through the DataStoreItem adapter.
     */
    private val nullableListOfNullableDataStoreItemAdapter: JsonAdapter<List<DataStoreItem>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, DataStoreItem::class.java),
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isDummyStore")

    private val nullableDummyStoreAdapter: JsonAdapter<DummyStore?> = moshi.adapter(DummyStore::class.java, emptySet(), "dummyStore")

    @Volatile
    private var constructorRef: Constructor<StoreLocatorData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreLocatorData)"
    }

    override fun fromJson(reader: JsonReader): StoreLocatorData? {
        var constructorRef = constructorRef
        // Every bit is set at the start; each key found clears its own bit, and a JSON null value
        // still counts as found.
        var mask = -1
        var data: List<DataStoreItem>? = null
        var action: String? = null
        var locale: String? = null
        var isDummyStore: Boolean? = null
        var dummyStore: DummyStore? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNullableDataStoreItemAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    isDummyStore = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    dummyStore = nullableDummyStoreAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. For {"stores":[],"locale":"en"} only bits 0 and 2
        // are cleared, giving -6, so the defaults constructor fills action, isDummyStore and
        // dummyStore.
        if (mask == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreLocatorData(data, action, locale, isDummyStore, dummyStore)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            if (constructorRef == null) {
                // Parameter types must match the declared properties followed by the int mask and
                // the marker; Boolean::class.javaObjectType matches the nullable Boolean rather
                // than primitive boolean.
                constructorRef = StoreLocatorData::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                        DummyStore::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            val instance = constructorRef.newInstance(data, action, locale, isDummyStore, dummyStore,
                    mask, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreLocatorData?) {
        // Null is rejected rather than written as JSON null; nullSafe() adds that handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stores")
        nullableListOfNullableDataStoreItemAdapter.toJson(writer, value_.data)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("isDummyStore")
        nullableBooleanAdapter.toJson(writer, value_.isDummyStore)
        writer.name("dummyStore")
        nullableDummyStoreAdapter.toJson(writer, value_.dummyStore)
        writer.endObject()
    }
}
