/*
 * Reads and writes Data objects with Moshi, mapping six JSON keys to its properties. fromJson
 * matches keys through an Options table and decodes strings, a list of CJsonBodyV2 through the
 * adapter Moshi resolves for that type, and a nullable Int. It tracks the keys it saw in a bit
 * mask, which decides between the plain constructor and a cached defaults constructor. toJson
 * writes all six keys back in table order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * Positions 0 to 5 must match the branch numbers in fromJson, or values land in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "c_body",
        "c_jsonBody", "c_vmmImageCacheVersion", "id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dataType")

    private val nullableListOfCJsonBodyV2Adapter: JsonAdapter<List<CJsonBodyV2>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CJsonBodyV2::class.java),
            emptySet(), "cJsonBody")

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null instead of failing as it would
     * for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "cVmmImageCacheVersion")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        // Bit n is cleared when key n is read; the six keys use bits 0 to 5.
        var mask0 = -1
        var dataType: String? = null
        var cBody: String? = null
        var cJsonBody: List<CJsonBodyV2>? = null
        var cVmmImageCacheVersion: Int? = null
        var id: String? = null
        var contentAssetName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    dataType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    cBody = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    cJsonBody = this.nullableListOfCJsonBodyV2Adapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    cVmmImageCacheVersion = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    contentAssetName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, so all six keys were present. Example: a body with
        // only _type and id leaves mask0 = -1 & ~1 & ~16 = -18, which takes the else branch.
        return if (mask0 == -64) {
            Data(dataType, cBody, cJsonBody, cVmmImageCacheVersion, id, contentAssetName)
        } else {
            // The set bits of the mask tell this constructor which parameters to default. Every
            // Data default is null, so a missing key and an explicit JSON null give the same value
            // here. The lookup runs once and is then cached.
            val localConstructor = this.constructorRef ?: Data::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(dataType, cBody, cJsonBody, cVmmImageCacheVersion, id, contentAssetName, Integer.valueOf(mask0), null)
        }
    }

    /**
     * Null properties are written as nulls, which the writer leaves out along with their names
     * unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value_.dataType)
        writer.name("c_body")
        this.nullableStringAdapter.toJson(writer, value_.cBody)
        writer.name("c_jsonBody")
        this.nullableListOfCJsonBodyV2Adapter.toJson(writer, value_.cJsonBody)
        writer.name("c_vmmImageCacheVersion")
        this.nullableIntAdapter.toJson(writer, value_.cVmmImageCacheVersion)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.contentAssetName)
        writer.endObject()
    }
}
