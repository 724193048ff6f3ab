/*
 * Converts a CJsonBody to and from a JSON object with Moshi across five keys: three arrays and two
 * strings. Reading records in a bitmask which keys appeared and builds the object directly when
 * all five were present. Otherwise it goes through a lazily cached reflective constructor so that
 * absent properties take their declared defaults. Writing always emits the five keys in options
 * order, each through its own list adapter or the shared string adapter.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN", "USELESS_CAST", "unused", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR")
public class CJsonBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CJsonBody>() {
  /**
   * Branch n of the when in fromJson handles the nth key here, so the two must change together.
   * "Title" and "TitleId" are capitalised on the wire, while the properties are title and titleId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SlotId",
      "seeMoreNewArrivalsButton", "seeMoreBestDealButton", "Title", "TitleId")

  /**
   * Each list adapter delegates its elements to whatever Moshi resolves for the element type, so
   * both the list and its entries may be null.
   */
  private val nullableListOfNullableSlotIdItemAdapter:
      JsonAdapter<List<SlotIdItems?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SlotIdItems::class.java),
      emptySet(), "slotId")

  private val nullableListOfNullableSeeMoreNewArrivalsButtonItemAdapter:
      JsonAdapter<List<SeeMoreNewArrivalsButtonItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SeeMoreNewArrivalsButtonItem::class.java), emptySet(), "seeMoreNewArrivalsButton")

  private val nullableListOfNullableSeeMoreBestDealButtonAdapter:
      JsonAdapter<List<SeeMoreBestDealButton?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SeeMoreBestDealButton::class.java), emptySet(), "seeMoreBestDealButton")

  /**
   * Shared by title and titleId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Left null until fromJson first meets a missing key, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<CJsonBody>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CJsonBody").append(')') }

  public override fun fromJson(reader: JsonReader): CJsonBody {
    // All bits start set and key n clears bit n. A JSON null still clears the bit, so that
    // property ends up null rather than defaulted.
    var mask0 = -1
    var slotId: List<SlotIdItems?>? = null
    var seeMoreNewArrivalsButton: List<SeeMoreNewArrivalsButtonItem?>? = null
    var seeMoreBestDealButton: List<SeeMoreBestDealButton?>? = null
    var title: String? = null
    var titleId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slotId = nullableListOfNullableSlotIdItemAdapter.fromJson(reader)
          // $mask &= 0xfffffffe
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          seeMoreNewArrivalsButton =
              nullableListOfNullableSeeMoreNewArrivalsButtonItemAdapter.fromJson(reader)
          // $mask &= 0xfffffffd
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          seeMoreBestDealButton =
              nullableListOfNullableSeeMoreBestDealButtonAdapter.fromJson(reader)
          // $mask &= 0xfffffffb
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xfffffff7
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          titleId = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xffffffef
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the unknown name and its entire value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with its five low bits cleared, meaning every key was read. Example: a body
    // holding only "Title" clears bit 3, giving -9, so the reflective constructor runs and the
    // other four properties take their defaults.
    if (mask0 == -32) {
      return CJsonBody(
        slotId,
        seeMoreNewArrivalsButton,
        seeMoreBestDealButton,
        title,
        titleId
      )
    }
    // Kotlin's defaults constructor takes the five values, then the mask, whose set bits choose
    // the default for each position, then a marker argument passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CJsonBody> = this.constructorRef ?:
        CJsonBody::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      slotId,
      seeMoreNewArrivalsButton,
      seeMoreBestDealButton,
      title,
      titleId,
      mask0,
      null
    )
  }

  /**
   * Null values are still handed to their adapters, so every key is offered to the writer,
   * including keys with null values.
   */
  public override fun toJson(writer: JsonWriter, value_: CJsonBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SlotId")
    nullableListOfNullableSlotIdItemAdapter.toJson(writer, value_.slotId)
    writer.name("seeMoreNewArrivalsButton")
    nullableListOfNullableSeeMoreNewArrivalsButtonItemAdapter.toJson(writer,
        value_.seeMoreNewArrivalsButton)
    writer.name("seeMoreBestDealButton")
    nullableListOfNullableSeeMoreBestDealButtonAdapter.toJson(writer,
        value_.seeMoreBestDealButton)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("TitleId")
    nullableStringAdapter.toJson(writer, value_.titleId)
    writer.endObject()
  }
}
