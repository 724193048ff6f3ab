/*
 * Converts CategoriesItem to and from JSON objects with Moshi, mapping each JSON key to one
 * constructor parameter. fromJson matches names against a fixed options table and records which
 * keys were seen in a bit mask. It then either calls the primary constructor directly or, when
 * keys are missing, calls a reflectively found defaults constructor that takes the mask. toJson
 * writes every property under its JSON key in the same order as the options table.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesItem>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson rely
     * on. Index n corresponds to mask bit 1 shl n and to constructor parameter n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSelected",
        "parent_category_id",
        "_type", "name", "id", "thumbnail", "c_showInMenu", "page_title", "page_keywords",
        "c_enableCompare",
        "page_description", "description", "c_defaultSortingRule"
    )

    /**
     * Obtained for the primitive boolean type, unlike nullableBooleanAdapter, which uses the boxed
     * type so that a JSON null can map to a Kotlin null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isSelected")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
        "parentCategoryId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "cShowInMenu")

    @Volatile
    private var constructorRef: Constructor<CategoriesItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoriesItem)"
    }

    override fun fromJson(reader: JsonReader): CategoriesItem {
        var result0: Boolean? = false
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: Boolean? = null
        var result7: String? = null
        var result8: String? = null
        var result9: Boolean? = null
        var result10: String? = null
        var result11: String? = null
        var result12: String? = null
        // Starts with all bits set, and each recognised key clears its bit. A set bit among the
        // low 13 therefore means that parameter was absent and should take its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null isSelected is an error rather than a fallback to the
                    // default false.
                    result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                        "isSelected", reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and its bit is simply cleared
                    // again.
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    result6 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    result9 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    result10 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    result11 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    result12 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value,
                    // including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low 13 bits cleared, which is reached only when all 13 keys
        // were seen. For example, a missing thumbnail leaves bit 0x20 set and takes the else path.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters present, construct the result directly.
            return CategoriesItem(
                result0!!, result1, result2, result3, result4, result5, result6,
                result7, result8, result9, result10, result11, result12
            )
        } else {
            // Some parameters are absent, obtain or initialize the constructor.
            val constructor = constructorRef ?:
            // Reflectively obtain CategoriesItem's constructor.
            CategoriesItem::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes the mask as the extra Int parameter, so the Kotlin defaults constructor
            // substitutes declared defaults for parameters whose bits are still set. The marker
            // slot gets null. The values held in result variables for defaulted slots are ignored.
            return constructor.newInstance(
                result0, result1, result2, result3, result4, result5, result6, result7, result8, result9, result10,
                result11, result12, mask0, null
            )
        }
    }

    /**
     * Writes names in a fixed order and passes nulls to the nullable adapters. Whether a null
     * value is actually emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CategoriesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("parent_category_id")
        nullableStringAdapter.toJson(writer, value.parentCategoryId)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("c_showInMenu")
        nullableBooleanAdapter.toJson(writer, value.cShowInMenu)
        writer.name("page_title")
        nullableStringAdapter.toJson(writer, value.pageTitle)
        writer.name("page_keywords")
        nullableStringAdapter.toJson(writer, value.pageKeywords)
        writer.name("c_enableCompare")
        nullableBooleanAdapter.toJson(writer, value.cEnableCompare)
        writer.name("page_description")
        nullableStringAdapter.toJson(writer, value.pageDescription)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("c_defaultSortingRule")
        nullableStringAdapter.toJson(writer, value.cDefaultSortingRule)
        writer.endObject()
    }
}
