/*
 * Reads and writes ValidateOrdersData as a flat JSON object with five keys: action, queryString,
 * locale, error and errorMsg. fromJson walks the object once, stores each known value in a local
 * and clears that key's bit in a mask. The mask then chooses between the direct constructor and a
 * cached reflective defaults constructor. toJson writes the same five keys in a fixed order using
 * the shared string adapter and the Boolean adapter.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateOrdersDataJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateOrdersData>() {
    /**
     * Indices 0 to 4 here match the when branches and mask bits 0 to 4 in fromJson. Reordering one
     * without the others would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "queryString", "locale", "error", "errorMsg")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "action")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "error")

    /**
     * The constructor is looked up once on the first partial read and then reused. It is volatile
     * so that other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<ValidateOrdersData>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ValidateOrdersData").append(')') }

    override fun fromJson(reader: JsonReader): ValidateOrdersData {
        var action: String? = null
        var queryString: String? = null
        var locale: String? = null
        var error: Boolean? = null
        var errorMsg: String? = null
        // The mask starts with all bits set. Reading any of the five keys clears its bit, even
        // when that key's value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    queryString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    error = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // A key that is not in options is skipped together with its value, so extra
                    // server fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xffffffe0 means all five keys appeared. A body holding only error and
        // errorMsg ends at 0xffffffe7, so the reflective branch runs and action, queryString and
        // locale take their declared null defaults.
        return if (mask0 == 0xffffffe0.toInt()) {

            ValidateOrdersData(
                action = action,
                queryString = queryString,
                locale = locale,
                error = error,
                errorMsg = errorMsg
            )
        } else {
            // The lookup matches the defaults constructor by the five property types, the int mask
            // and the marker type. The marker argument is passed as null.
            val localConstructor: Constructor<ValidateOrdersData> = this.constructorRef ?:
                ValidateOrdersData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                action,
                queryString,
                locale,
                error,
                errorMsg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateOrdersData?) {
        // Null input throws here, so nullSafe() is needed to write a null value. Whether a null
        // property's key appears in the output depends on the writer's serializeNulls setting.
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
        writer.name("error")
        nullableBooleanAdapter.toJson(writer, value_.error)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value_.errorMsg)
        writer.endObject()
    }
}
