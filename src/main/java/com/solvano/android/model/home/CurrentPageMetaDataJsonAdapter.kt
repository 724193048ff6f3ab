/*
 * Converts CurrentPageMetaData to and from a JSON object with Moshi. fromJson reads the four known
 * keys in any order through two child adapters and skips all other keys. A bitmask records which
 * keys appeared, and it decides between a direct constructor call and a defaults constructor that
 * is looked up by reflection and cached. toJson always emits all four names in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentPageMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentPageMetaData>() {
    /**
     * The index of each name here is what selectName returns, so the 0 to 3 branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageMetaTags", "keywords",
            "description", "title")

    /**
     * Handles the list and its entries, which may be null; the last argument gives the field name
     * Moshi uses in its messages.
     */
    private val nullableListOfNullablePageMetaTagsItemAdapter:
            JsonAdapter<List<PageMetaTagsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PageMetaTagsItem::class.java), emptySet(), "pageMetaTags")

    /**
     * A single adapter serves keywords, description and title alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "keywords")

    /**
     * It is looked up when the first object arrives with a key missing, and reused after that;
     * volatile lets other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentPageMetaData>? = null

    /**
     * 41 is the exact length of the resulting text: 21 for the prefix, 19 for the class name and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CurrentPageMetaData").append(')') }

    override fun fromJson(reader: JsonReader): CurrentPageMetaData {
        var pageMetaTags: List<PageMetaTagsItem?>? = null
        var keywords: String? = null
        var description: String? = null
        var title: String? = null
        // Starts with every bit set, and each key read clears its own bit (pageMetaTags 1,
        // keywords 2, description 4, title 8), even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageMetaTags = nullableListOfNullablePageMetaTagsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only all four bits clear gives 0xfffffff0. If only title arrives, mask0 is 0xfffffff7,
        // so the else branch runs and its set bits tell the constructor which parameters take
        // their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CurrentPageMetaData(
                pageMetaTags = pageMetaTags,
                keywords = keywords,
                description = description,
                title = title
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CurrentPageMetaData> = this.constructorRef ?:
                    CurrentPageMetaData::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // After mask0 comes the marker parameter, which is passed as null.
            localConstructor.newInstance(
                pageMetaTags,
                keywords,
                description,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentPageMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are written too; the writer's serializeNulls setting decides whether they
        // show up in the output.
        writer.beginObject()
        writer.name("pageMetaTags")
        this.nullableListOfNullablePageMetaTagsItemAdapter.toJson(writer, value_.pageMetaTags)
        writer.name("keywords")
        this.nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
