/*
 * Converts OnData to and from a JSON object with eight string fields, matched by the key table in
 * options. fromJson reads each known key through one shared nullable string adapter and skips any
 * other key. Each key it sees clears one bit of a mask, and the final mask decides between the
 * plain constructor and the cached synthetic defaults constructor. toJson writes all eight keys
 * back in the same order. The cached constructor is the only state kept between calls.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnData>() {
    /**
     * Index order here is the contract for the when branches below: _type is 0 and c_imageUrl is
     * 7, and each index n clears bit 1 shl n in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "id",
        "name", "c_bodyText", "c_bodyTextColorCode", "c_headerText", "c_header_TextColor",
        "c_imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Filled lazily by the first fromJson call that lacks some key. Two threads may both look it
     * up and whichever writes last is kept, which is harmless because both find the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OnData>? = null

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(OnData)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("OnData").append(')')
    }

    override fun fromJson(reader: JsonReader): OnData {
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var bodytext: String? = null
        var bodytextcolor: String? = null
        var headertext: String? = null
        var headertextcolor: String? = null
        var image: String? = null
        // Starts with every bit set. Bit n stays set while key n is absent, and the defaults
        // constructor reads a set bit as "use the default" for that parameter. A key given twice
        // is read again, and the later value overwrites the earlier one.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears bit 0, so an explicit null is passed instead of the
                    // default.
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    bodytext = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    bodytextcolor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    headertext = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    headertextcolor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
            }
        }
        reader.endObject()
        // The low eight bits are all clear only when all eight keys appeared. Example: with just
        // id and name present, mask is -1 with bits 2 and 4 cleared, that is 0xfffffff9, so the
        // reflective branch runs.
        if (mask == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OnData(
                type = type,
                id = id,
                name = name,
                bodytext = bodytext,
                bodytextcolor = bodytextcolor,
                headertext = headertext,
                headertextcolor = headertextcolor,
                image = image
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnData> = this.constructorRef ?:
                OnData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                id,
                name,
                bodytext,
                bodytextcolor,
                headertext,
                headertextcolor,
                image,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnData?) {
        // Null is rejected here, so a nullable OnData has to be written through nullSafe()
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight keys are always written, even for null properties. Whether a null value
        // actually appears in the output depends on the writer's null-serialising setting.
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("c_bodyText")
        nullableStringAdapter.toJson(writer, value_.bodytext)
        writer.name("c_bodyTextColorCode")
        nullableStringAdapter.toJson(writer, value_.bodytextcolor)
        writer.name("c_headerText")
        nullableStringAdapter.toJson(writer, value_.headertext)
        writer.name("c_header_TextColor")
        nullableStringAdapter.toJson(writer, value_.headertextcolor)
        writer.name("c_imageUrl")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
