/*
 * Maps BreadcrumbsItem to and from a JSON object with htmlValue and url keys, both read and
 * written through one shared String adapter. fromJson clears one mask bit per key it sees and
 * skips unknown keys. It builds the object directly when both keys appeared, or else through a
 * reflective defaults constructor cached in constructorRef.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BreadcrumbsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreadcrumbsItem>() {

    /**
     * Index 0 is htmlValue and index 1 is url, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("htmlValue", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "htmlValue")

    @Volatile
    private var constructorRef: Constructor<BreadcrumbsItem>? = null

    /**
     * The capacity 37 equals the length of the resulting string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BreadcrumbsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): BreadcrumbsItem? = reader.run {
        var htmlValue: String? = null
        var url: String? = null
        var mask1 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    htmlValue = stringAdapter.fromJson(this)
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(this)
                    mask1 = mask1 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffffffc has bits 0x1 and 0x2 cleared; for example, with only url present, mask1 is
        // 0xfffffffd, so the reflective path runs and htmlValue takes its default.
        if (mask1 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BreadcrumbsItem(
                htmlValue = htmlValue,
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BreadcrumbsItem> = this@BreadcrumbsItemJsonAdapter.constructorRef ?:
                    BreadcrumbsItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@BreadcrumbsItemJsonAdapter.constructorRef = it
            }
            // Argument order follows the constructor lookup above: the two strings, then the mask,
            // then null for the marker parameter.
            localConstructor.newInstance(
            htmlValue,
            url,
            mask1,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BreadcrumbsItem?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("htmlValue")
        stringAdapter.toJson(writer, value_.htmlValue)
        name("url")
        stringAdapter.toJson(writer, value_.url)
        endObject()
    }
}
