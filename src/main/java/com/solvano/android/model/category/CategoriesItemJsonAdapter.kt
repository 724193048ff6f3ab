/*
 * Reads and writes CategoriesItem as a JSON object of ten optional keys, using three shared
 * adapters: nullable String, nullable Boolean and a nullable list of ParentCategoryTreeItem.
 * fromJson matches keys through options, keeps each value in a local variable and clears that
 * key's bit in mask0. If all ten keys appeared, the primary constructor is called directly.
 * Otherwise the default-arguments constructor is found by reflection, cached and given the mask.
 */
package com.solvano.android.model.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesItem>() {
    /**
     * This order sets both the selectName index and the mask bit of each key. It must stay in step
     * with the when branches and the constructor's parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("parent_category_id", "c_showInMenu", "page_title", "_type", "name",
            "parent_category_tree", "page_keywords", "id", "c_enableCompare", "page_description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "parentCategoryId")

    /**
     * javaObjectType asks for java.lang.Boolean, since the properties are nullable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "cShowInMenu")

    /**
     * The type is parameterized so Moshi builds a list adapter that decodes each element with the
     * ParentCategoryTreeItem adapter.
     */
    private val nullableListOfNullableParentCategoryTreeItemAdapter:
	    JsonAdapter<List<ParentCategoryTreeItem?>?> =
        moshi.adapter<List<ParentCategoryTreeItem?>?>(
        Types.newParameterizedType(List::class.java, ParentCategoryTreeItem::class.java),
		emptySet(), "parentCategoryTree")

    @Volatile
    private var constructorRef: Constructor<CategoriesItem>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CategoriesItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoriesItem {
        var result0: String? = null
        var result1: Boolean? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: List<ParentCategoryTreeItem?>? = null
        var result6: String? = null
        var result7: String? = null
        var result8: Boolean? = null
        var result9: String? = null
        // All 32 bits start set, and only bits 0 to 9 are ever cleared, one per key read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    // Each mask here equals ~(1 shl n) for key index n, and it clears that bit
                    // even when the value is JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableListOfNullableParentCategoryTreeItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has bits 0 to 9 cleared, so every key was present. Example: an object with
        // only name and id clears bits 4 and 7, leaving 0xffffff6f. The reflective path then runs,
        // and the other eight parameters take their null defaults.
        if (mask0 == 0xfffffc00.toInt()) {
            return CategoriesItem(result0, result1, result2, result3, result4, result5, result6,
                result7, result8, result9)
        } else {
            // The parameter types mirror the constructor, followed by an Int mask and the marker
            // type. List is raw because generics are erased at runtime.
            val localConstructor: Constructor<CategoriesItem> = this.constructorRef ?:
            CategoriesItem::class.java.getDeclaredConstructor(String::class.java,
			Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
			List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
			String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 tells Kotlin which parameters use defaults, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(result0, result1, result2, result3, result4, result5,
                result6, result7, result8, result9, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoriesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parent_category_id")
        nullableStringAdapter.toJson(writer, value_.parentCategoryId)
        writer.name("c_showInMenu")
        nullableBooleanAdapter.toJson(writer, value_.cShowInMenu)
        writer.name("page_title")
        nullableStringAdapter.toJson(writer, value_.pageTitle)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent_category_tree")
        // The list is written as an array element by element. A null list follows the same
        // serializeNulls rule as other null properties.
        nullableListOfNullableParentCategoryTreeItemAdapter.toJson(writer, value_.parentCategoryTree)
        writer.name("page_keywords")
        nullableStringAdapter.toJson(writer, value_.pageKeywords)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("c_enableCompare")
        nullableBooleanAdapter.toJson(writer, value_.cEnableCompare)
        writer.name("page_description")
        nullableStringAdapter.toJson(writer, value_.pageDescription)
        writer.endObject()
    }
}
