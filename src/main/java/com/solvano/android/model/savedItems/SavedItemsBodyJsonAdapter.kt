/*
 * Converts SavedItemsBody to and from a JSON object with Moshi. fromJson reads each known key into
 * a local and clears that key's bit in a mask. The mask then chooses between the plain constructor
 * and a reflective one that fills absent keys with declared defaults. toJson writes all three keys
 * in a fixed order.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedItemsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedItemsBody>() {

    /**
     * The order fixes the indexes selectName returns (0 public, 1 product_id, 2 type), and the
     * when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "public",
            "product_id",
            "type")

    /**
     * The boxed Boolean type lets the adapter accept and produce null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "jsonMemberPublic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    /**
     * Looked up on the first read that needs it, then reused; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SavedItemsBody>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SavedItemsBody)"
    }

    override fun fromJson(reader: JsonReader): SavedItemsBody {
        var jsonMemberPublic: Boolean? = null
        var productId: String? = null
        var type: String? = null

        // Starts with every bit set. Reading public clears bit 0, product_id bit 1 and type bit 2,
        // and a repeated key only overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys and their values are discarded, so extra fields never fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    jsonMemberPublic = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // If all three keys are read, the mask is 0xfffffff8 and the plain constructor runs. If
        // only type is read, the mask is 0xfffffffb, and set bits 0 and 1 make those parameters
        // take their null defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            SavedItemsBody(
                    jsonMemberPublic = jsonMemberPublic,
                    productId = productId,
                    type = type
            )
        } else {
            val localConstructor: Constructor<SavedItemsBody> = this.constructorRef ?:
                    SavedItemsBody::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    jsonMemberPublic,
                    productId,
                    type,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SavedItemsBody?) {
        if (value_ == null) {
            // A null body cannot be written as an object, so this adapter refuses it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("public")
        nullableBooleanAdapter.toJson(writer, value_.jsonMemberPublic)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
