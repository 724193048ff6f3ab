/*
 * Converts CCartproductimages to and from JSON with Moshi, reading the single large key as a list
 * of LargeItem and skipping every other key. The mask records whether large was seen, which
 * decides between the direct constructor and a cached default-arguments one.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CCartproductimagesJsonAdapter(moshi: Moshi) : JsonAdapter<CCartproductimages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large")

  /**
   * Built from a parameterized List<LargeItem> type, so each element is converted by whatever
   * adapter Moshi has for LargeItem.
   */
  private val nullableListOfNullableLargeItemAdapter: JsonAdapter<List<LargeItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LargeItem::class.java),
      emptySet(), "large")

  @Volatile
  private var constructorRef: Constructor<CCartproductimages>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CCartproductimages").append(')')
    }

  override fun fromJson(reader: JsonReader): CCartproductimages {
      var large: List<LargeItem?>? = null
      // Bit 0 is cleared when large is read, so a present key gives 0xfffffffe and an object
      // without it keeps -1.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          0 -> {
              large = nullableListOfNullableLargeItemAdapter.fromJson(reader)
              mask0 = mask0 and 1.inv()
            }
        }
      }
      reader.endObject()
      // The only property was present, so no default is needed.
      if (mask0 == 0xfffffffe.toInt()) {
        return CCartproductimages(large)
      } else {
        val localConstructor: Constructor<CCartproductimages> = this.constructorRef ?:
            CCartproductimages::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

        // With mask0 still -1, the constructor takes the default for large, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(large, mask0, null)
      }
    }

  override fun toJson(writer: JsonWriter, value: CCartproductimages?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("large")
      nullableListOfNullableLargeItemAdapter.toJson(writer, value.large)
      writer.endObject()
    }
}
