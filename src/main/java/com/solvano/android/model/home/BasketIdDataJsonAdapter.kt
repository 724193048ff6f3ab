/*
 * Converts between JSON objects and BasketIdData for Moshi, using list, Int and String adapters
 * for its four keys. fromJson records in a bitmask which keys appeared. It builds directly when
 * all four did, and otherwise through a cached defaults constructor. toJson writes the four keys
 * back in the same order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasketIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<BasketIdData>() {
  /**
   * selectName's indices 0 to 3 choose the when branches and mask bits in fromJson, so this order
   * must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baskets", "total", "_v", "_type")

  private val listAdapter: JsonAdapter<List<BasketsItem>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, BasketsItem::class.java),
		  emptySet(), "baskets")

  /**
   * Boxed Integer type, so total is read as a nullable value rather than a primitive int.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  /**
   * One String adapter serves both "_v" and "_type".
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
								  "V")

  @Volatile
  private var constructorRef: Constructor<BasketIdData>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BasketIdData").append(')')
  }

  override fun fromJson(reader: JsonReader): BasketIdData {
    var baskets: List<BasketsItem>? = null
    var total: Int? = null
    // Holds the "_v" value, which is passed to the property V.
    var version: String? = null
    var type: String? = null
    // Each bit still set marks a property missing from the JSON, left to its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
	-1 -> {
	  reader.skipName()
	  reader.skipValue()
	}
	0 -> {
	  baskets = this.listAdapter.fromJson(reader)
	  mask0 = mask0 and 0x1.inv()
	}
	1 -> {
	  total = this.intAdapter.fromJson(reader)
	  mask0 = mask0 and 0x2.inv()
	}
	2 -> {
	  version = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x4.inv()
	}
	3 -> {
	  type = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x8.inv()
	}
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, so all four keys were read. With only "baskets" and
    // "total", mask0 is -4 and the defaults constructor runs, leaving V and type at their null
    // defaults.
    if (mask0 == -16) {
      return BasketIdData(
	baskets = baskets,
	total = total,
	V = version,
	type = type
      )
    }
    // Looked up once, then reused from constructorRef; the parameter types follow property order,
    // then the int mask and the marker.
    val localConstructor: Constructor<BasketIdData> = this.constructorRef
      ?: BasketIdData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
	  String::class.java, String::class.java, Int::class.javaPrimitiveType,
	  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      baskets,
      total,
      version,
      type,
      mask0,
      null
    )
  }

  /**
   * Rejects a null BasketIdData, then names all four keys in order, passing null properties to
   * their adapters as well.
   */
  override fun toJson(writer: JsonWriter, value_: BasketIdData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baskets")
    this.listAdapter.toJson(writer, value_.baskets)
    writer.name("total")
    this.intAdapter.toJson(writer, value_.total)
    writer.name("_v")
    this.stringAdapter.toJson(writer, value_.V)
    writer.name("_type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
