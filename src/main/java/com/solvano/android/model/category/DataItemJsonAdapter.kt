/*
 * Converts between JSON objects and DataItem values with Moshi's streaming reader and writer. Each
 * recognized key stores its decoded value in a local and clears one bit in a mask. Unknown keys
 * are skipped. When every key was seen, the primary constructor is called directly. Otherwise a
 * reflectively found default-arguments constructor receives the mask, so missing properties take
 * the defaults declared on DataItem. The two list properties are decoded by adapters obtained from
 * the supplied Moshi instance, and writing emits the same keys in the same order as reading.
 */
package com.solvano.android.model.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataItem>() {
  /**
   * Key position here fixes both the index selectName returns and the mask bit fromJson clears:
   * index i clears bit 1 shl i, so "categories" at index 8 clears 256. Reordering keys without
   * renumbering fromJson would pair values with the wrong fields and bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parent_category_id",
      "thumbnail", "c_showInMenu", "page_title", "_type", "name", "parent_category_tree",
      "page_keywords", "categories", "id", "c_enableCompare", "page_description",
      "c_vmmMegaMenuImage", "description")

  /**
   * One string adapter serves all ten String properties, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "parentCategoryId")

  /**
   * The boxed Boolean type lets a JSON null be read and written for both flag properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cShowInMenu")

  /**
   * Elements decoded by this adapter may be null; fromJson drops them with filterNotNull before
   * building the DataItem.
   */
  private val nullableListOfNullableParentCategoryTreeItemAdapter:
      JsonAdapter<List<ParentCategoryTreeItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentCategoryTreeItem::class.java),
      emptySet(), "parentCategoryTree")

  private val nullableListOfNullableCategoriesItemAdapter:
      JsonAdapter<List<CategoriesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesItem::class.java),
      emptySet(), "categories")

  /**
   * Caches the default-arguments constructor after the first decode that lacks a key. Volatile
   * makes a stored value visible to other threads, and a race only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DataItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DataItem").append(')')
    }

  override fun fromJson(reader: JsonReader): DataItem {
    reader.beginObject()
    var parentCategoryId: String? = null
    var thumbnail: String? = null
    var cShowInMenu: Boolean? = null
    var pageTitle: String? = null
    var type: String? = null
    var name: String? = null
    var parentCategoryTree: List<ParentCategoryTreeItem?>? = null
    var pageKeywords: String? = null
    var categories: List<CategoriesItem?>? = null
    var id: String? = null
    var cEnableCompare: Boolean? = null
    var pageDescription: String? = null
    var cVmmMegaMenuImage: String? = null
    var description: String? = null
    // All bits start set. A bit is cleared whenever its key is read, even if the value is JSON
    // null, so the mask records presence rather than non-null values. A repeated key overwrites
    // its local and leaves its bit cleared.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parentCategoryId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          cShowInMenu = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          pageTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          parentCategoryTree = nullableListOfNullableParentCategoryTreeItemAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          pageKeywords = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          categories = nullableListOfNullableCategoriesItemAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }
        10 -> {
          cEnableCompare = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        11 -> {
          pageDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and (2048.inv())
        }
        12 -> {
          cVmmMegaMenuImage = nullableStringAdapter.fromJson(reader)
          mask = mask and (4096.inv())
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (8192.inv())
        }
        -1 -> {
          // selectName gives -1 for names not in options. Both the name and its whole value,
          // nested or not, must be consumed to keep the reader aligned with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask == 0xffffc000.toInt()) {
      return DataItem(
        parentCategoryId = parentCategoryId,
        thumbnail = thumbnail,
        cShowInMenu = cShowInMenu,
        pageTitle = pageTitle,
        type = type,
        name = name,
        parentCategoryTree = parentCategoryTree?.filterNotNull(),
        pageKeywords = pageKeywords,
        categories = categories?.filterNotNull(),
        id = id,
        cEnableCompare = cEnableCompare,
        pageDescription = pageDescription,
        cVmmMegaMenuImage = cVmmMegaMenuImage,
        description = description
      )
    }
    // The volatile field is read once into a local so the null check and the use see the same
    // value.
    val localConstructorRef: Constructor<DataItem>? = this.constructorRef
    // The parameter list matches Kotlin's synthetic default-arguments constructor: the 14 property
    // types, then an Int bitmask and the DefaultConstructorMarker class.
    val constructorRef: Constructor<DataItem> =
        localConstructorRef ?: DataItem::class.java.getDeclaredConstructor(String::class.java,String::class.java,Boolean::class.javaObjectType,String::class.java,String::class.java,String::class.java,List::class.java,String::class.java,List::class.java,String::class.java,Boolean::class.javaObjectType,String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Bits still set in mask tell the synthetic constructor which parameters take their declared
    // defaults. For example, if only "id" and "name" were read, mask is -1 with bits 512 and 32
    // cleared, and the other twelve properties are defaulted. The trailing null fills the marker
    // slot.
    return constructorRef.newInstance(
      parentCategoryId,
      thumbnail,
      cShowInMenu,
      pageTitle,
      type,
      name,
      parentCategoryTree?.filterNotNull(),
      pageKeywords,
      categories?.filterNotNull(),
      id,
      cEnableCompare,
      pageDescription,
      cVmmMegaMenuImage,
      description,
      mask,
      null
    )
  }

  /**
   * A null DataItem is refused here, so callers needing nullable output must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent_category_id")
    // Null property values are still passed to the child adapters; whether their keys appear in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.parentCategoryId)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("c_showInMenu")
    nullableBooleanAdapter.toJson(writer, value_.cShowInMenu)
    writer.name("page_title")
    nullableStringAdapter.toJson(writer, value_.pageTitle)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_category_tree")
    nullableListOfNullableParentCategoryTreeItemAdapter.toJson(writer, value_.parentCategoryTree)
    writer.name("page_keywords")
    nullableStringAdapter.toJson(writer, value_.pageKeywords)
    writer.name("categories")
    nullableListOfNullableCategoriesItemAdapter.toJson(writer, value_.categories)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("c_enableCompare")
    nullableBooleanAdapter.toJson(writer, value_.cEnableCompare)
    writer.name("page_description")
    nullableStringAdapter.toJson(writer, value_.pageDescription)
    writer.name("c_vmmMegaMenuImage")
    nullableStringAdapter.toJson(writer, value_.cVmmMegaMenuImage)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
