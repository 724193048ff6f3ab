/*
 * Converts the JSON object of a single review to and from FetchReview. fromJson matches each key
 * by its position in options, reads values with either a non-null or a nullable string adapter,
 * and records in mask0 which optional keys appeared; id and ProductCode are required and checked
 * only after the object closes. When every optional key was seen, it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all eleven keys back under the same JSON names and in the same
 * order as options.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FetchReviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchReview>() {
  /**
   * The index of each name here is what selectName returns, so the numbered branches in fromJson
   * depend on this exact order; these key strings, spelling and capitals included, are what gets
   * matched and written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "CreatetionDate",
      "CustomerName", "Phone", "CustomerNo", "ProductCode", "Review", "Remark", "RemarkBy",
      "Title", "ValuesRating")

  /**
   * Used for id and ProductCode, where a JSON null is rejected rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the nine optional string fields; a JSON null becomes a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createtionDate")

  @Volatile
  private var constructorRef: Constructor<FetchReview>?  = null

  override fun toString(): String {
    // The capacity of 33 equals the length of the appended text, so the buffer never grows.
    val sb = StringBuilder(33)
    sb.append("GeneratedJsonAdapter(FetchReview)")
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): FetchReview? {
    reader.beginObject()
    var id: String? = null
    var createtionDate: String? = null
    var customerName: String? = null
    var phone: String? = null
    var customerNo: String? = null
    var productCode: String? = null
    var review: String? = null
    var remark: String? = null
    var remarkBy: String? = null
    var title: String? = null
    var valuesRating: String? = null
    // Starts with every bit set, and each optional key that appears clears the bit at its
    // parameter position (CreatetionDate is bit 1, ValuesRating is bit 10); bits 0 and 5, for the
    // required id and ProductCode, are never cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for id fails here with unexpectedNull, while an absent id is caught
          // only after endObject, by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          createtionDate = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null reaches
          // the constructor as null instead of being replaced by the default.
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          customerNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode",
              "ProductCode", reader)
        }
        6 -> {
          review = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          remarkBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          valuesRating = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, including any nested structure, keeps the
          // reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffff821.toInt()) {
      return FetchReview(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createtionDate = createtionDate,
        customerName = customerName,
        phone = phone,
        customerNo = customerNo,
        productCode = productCode ?: throw Util.missingProperty("productCode", "ProductCode",
            reader),
        review = review,
        remark = remark,
        remarkBy = remarkBy,
        title = title,
        ValuesRating = valuesRating
      )
    } else {
      // Some properties were absent; use the synthetic defaults constructor with the bit mask.
      val localConstructor: Constructor<FetchReview> = this.constructorRef ?:
          FetchReview::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The signature is eleven Strings, then the Int mask, then the marker, and it must match
          // FetchReview's constructor parameter order for the lookup to succeed.
          this.constructorRef = it }
      // Each set bit in mask0 makes the constructor use the default for that argument and ignore
      // the value passed; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        createtionDate,
        customerName,
        phone,
        customerNo,
        productCode ?: throw Util.missingProperty("productCode", "ProductCode", reader),
        review,
        remark,
        remarkBy,
        title,
        valuesRating,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FetchReview?) {
    // A null value is refused, so callers that need to write null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names rather than the Kotlin property names, in the same
    // order as options.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("CreatetionDate")
    nullableStringAdapter.toJson(writer, value_.createtionDate)
    writer.name("CustomerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("Phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("CustomerNo")
    nullableStringAdapter.toJson(writer, value_.customerNo)
    writer.name("ProductCode")
    stringAdapter.toJson(writer, value_.productCode)
    writer.name("Review")
    nullableStringAdapter.toJson(writer, value_.review)
    writer.name("Remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("RemarkBy")
    nullableStringAdapter.toJson(writer, value_.remarkBy)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("ValuesRating")
    nullableStringAdapter.toJson(writer, value_.ValuesRating)
    writer.endObject()
  }
}
