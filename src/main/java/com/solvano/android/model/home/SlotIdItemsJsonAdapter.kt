/*
 * Converts SlotIdItems objects to and from JSON with the keys id, name, cgid, isSelected and
 * assets. Strings, the boolean and the list of AssetsItem each go through their own Moshi adapter.
 * fromJson reads the keys in any order and skips unknown ones, clearing one mask bit for each key
 * it finds. The constructor is called directly only when all five keys were present; otherwise a
 * cached reflective constructor receives the mask so that absent fields take their defaults.
 * toJson always writes all five keys in declaration order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotIdItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlotIdItems>() {
  /**
   * The index of each name selects the when branch in fromJson and the mask bit it clears, so this
   * order, the branches and the masks must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "cgid",
      "isSelected",
      "assets")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")
  /**
   * The list adapter is built from a parameterized List<AssetsItem> type; its result goes into
   * assets with no null check, unlike isSelected.
   */
  private val nullableListOfNullableAssetsItemAdapter: JsonAdapter<List<AssetsItem?>?> =
      moshi.adapter<List<AssetsItem?>?>(Types.newParameterizedType(List::class.java, AssetsItem::class.java),
      emptySet(), "assets")
  /**
   * Looked up once the first JSON object with a missing key arrives, then reused by later reads;
   * volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SlotIdItems>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SlotIdItems").append(')')
  }

  override fun fromJson(reader: JsonReader): SlotIdItems {
    var id: String? = null
    var name: String? = null
    var cgid: String? = null
    var isSelected: Boolean? = false
    var assets: List<AssetsItem?>? = null
    // One bit per key, bit n for option index n; for example, JSON with every key except assets
    // leaves only bit 4 set, so the mask ends as 0xfffffff0 and the default for assets applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cgid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null for isSelected fails with an exception that names the field, instead
          // of keeping false.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          assets = nullableListOfNullableAssetsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with bits 0 to 4 cleared, reached only when all five keys were read, so
    // isSelected!! cannot meet a null here.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters required by the canonical constructor are present. Invoke it directly.
      return SlotIdItems(
          id = id,
          name = name,
          cgid = cgid,
          isSelected = isSelected!!,
          assets = assets
      )
    }
    val localConstructorRef = this.constructorRef
    // The argument types mirror the five fields, followed by the Int mask and the marker class;
    // passing null as the marker selects the constructor that applies defaults.
    return (localConstructorRef ?: SlotIdItems::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }).newInstance(
        id,
        name,
        cgid,
        isSelected,
        assets,
        mask0,
        null
    )
  }

  /**
   * Null input is rejected with an exception; each field, null or not, is handed to its adapter
   * after its name.
   */
  override fun toJson(writer: JsonWriter, value_: SlotIdItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("cgid")
    nullableStringAdapter.toJson(writer, value_.cgid)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("assets")
    nullableListOfNullableAssetsItemAdapter.toJson(writer, value_.assets)
    writer.endObject()
  }
}
