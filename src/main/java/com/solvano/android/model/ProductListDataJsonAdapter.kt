/*
 * Reads a JSON object into a ProductListData and writes one back out, handing each of eleven keys
 * to a nested adapter built once from the Moshi instance. fromJson walks the object, stores each
 * recognized value in a local and clears that key's bit in a mask. It then builds the result with
 * the ordinary constructor when every key appeared, and otherwise with a cached reflective
 * default-argument constructor that receives the mask. toJson writes all eleven keys in a fixed
 * order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for [ProductListData].
 * Converts JSON to [ProductListData] objects and converts them back to JSON
 */
class ProductListDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListData>() {
  /**
   * selectName returns indices in this order, so the when branches in fromJson must be renumbered
   * if a name is added, removed or moved; _v feeds the V property and _type feeds type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hits", "total", "_v",
      "query", "_type", "count", "start", "search_phrase_suggestions", "sorting_options",
      "refinements", "selected_refinements")

  private val nullableListOfNullableHitsItemAdapter: JsonAdapter<List<HitsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HitsItem::class.java),
      emptySet(), "hits")

  /**
   * Shared by total, count and start, just as the String adapter below serves _v, query and _type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "V")

  private val nullableSearchPhraseSuggestionsAdapter:
      JsonAdapter<SearchPhraseSuggestions?> = moshi.adapter(SearchPhraseSuggestions::class.java,
      emptySet(), "searchPhraseSuggestions")

  private val nullableListOfNullableSortingOptionsItemAdapter:
      JsonAdapter<List<SortingOptionsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortingOptionsItem::class.java),
      emptySet(), "sortingOptions")

  private val nullableListOfNullableRefinementsItemAdapter:
      JsonAdapter<List<RefinementsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RefinementsItem::class.java),
      emptySet(), "refinements")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "selectedRefinements")

  @Volatile
  private var constructorRef: Constructor<ProductListData>? = null

  /**
   * Capacity 37 is exactly the length of the resulting string.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductListData").append(')') }

  override fun fromJson(reader: JsonReader): ProductListData {
    var hits: List<HitsItem?>? = null
    var total: Int? = null
    var V: String? = null
    var query: String? = null
    var type: String? = null
    var count: Int? = null
    var start: Int? = null
    var searchPhraseSuggestions: SearchPhraseSuggestions? = null
    var sortingOptions: List<SortingOptionsItem?>? = null
    var refinements: List<RefinementsItem?>? = null
    var selectedRefinements: Map<String, String?>? = null
    // Starts with all 32 bits set; bit i is cleared when key i of options is read, so a bit still
    // set marks a parameter that must take its default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with value null still clears its bit, so an explicit null overrides the
          // default; a repeated key keeps its last value.
          hits = nullableListOfNullableHitsItemAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          V = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          query = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          start = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          searchPhraseSuggestions = nullableSearchPhraseSuggestionsAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          sortingOptions = nullableListOfNullableSortingOptionsItemAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          refinements = nullableListOfNullableRefinementsItemAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          selectedRefinements = nullableMapOfStringNullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value to be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is the starting mask with its low 11 bits cleared, one per key, so it is reached
    // only when every key appeared; JSON with only hits and total leaves 0xfffffffc and falls
    // through to the reflective path.
    if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set
      return ProductListData(
        hits = hits,
        total = total,
        V = V,
        query = query,
        type = type,
        count = count,
        start = start,
        searchPhraseSuggestions = searchPhraseSuggestions,
        sortingOptions = sortingOptions,
        refinements = refinements,
        selectedRefinements = selectedRefinements
      )
    }

    // The property types in declaration order, then the Int mask and the marker class, form the
    // signature Kotlin gives a constructor with default arguments; any mismatch makes
    // getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor = constructorRef ?: ProductListData::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          SearchPhraseSuggestions::class.java,
          List::class.java,
          List::class.java,
          Map::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }

    // Keys that never appeared are passed as null here, but their set mask bits make the
    // constructor use defaults instead; the trailing null fills the marker slot.
    return localConstructor.newInstance(
      hits,
      total,
      V,
      query,
      type,
      count,
      start,
      searchPhraseSuggestions,
      sortingOptions,
      refinements,
      selectedRefinements,
      mask,
      null
    )
  }

  /**
   * Each property is handed to its adapter under its JSON key in options order, whatever its
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: ProductListData?) {
    // A null object is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hits")
    nullableListOfNullableHitsItemAdapter.toJson(writer, value_.hits)

    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)

    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)

    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)

    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)

    writer.name("start")
    nullableIntAdapter.toJson(writer, value_.start)

    writer.name("search_phrase_suggestions")
    nullableSearchPhraseSuggestionsAdapter.toJson(writer, value_.searchPhraseSuggestions)

    writer.name("sorting_options")
    nullableListOfNullableSortingOptionsItemAdapter.toJson(writer, value_.sortingOptions)

    writer.name("refinements")
    nullableListOfNullableRefinementsItemAdapter.toJson(writer, value_.refinements)

    writer.name("selected_refinements")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.selectedRefinements)

    writer.endObject()
  }
}
