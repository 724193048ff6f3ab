/*
 * Converts a review object between JSON and ReviewsItem using Moshi. fromJson matches each key
 * against a fixed option table, decodes its value with a per-type adapter held in a field, and
 * clears one bit of a mask for each key it sees. The final mask decides between calling the
 * primary constructor directly and calling Kotlin's defaults constructor by reflection. toJson
 * writes the fourteen keys back in the same order. The only mutable state is the cached
 * constructor.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewsItem>() {
  /**
   * Each option's index comes from its position in this list and must match the branch numbers in
   * fromJson's when. Reordering a name here without moving its branch would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sentiment", "votes_up",
      "custom_fields", "created_at", "title", "content", "source_review_id", "score", "votes_down",
      "deleted", "verified_buyer", "product_id", "id", "user")

  /**
   * One adapter per value type is shared by every field of that type, so the name passed here is
   * just the first field that uses it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "sentiment")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "votesUp")

  /**
   * Any is decoded by Moshi's object adapter, so these fields hold whatever JSON shape arrives,
   * such as maps, lists, strings or doubles.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "customFields")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "deleted")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  @Volatile
  private var constructorRef: Constructor<ReviewsItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReviewsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ReviewsItem {
    var sentiment: Double? = null
    var votesUp: Int? = null
    var customFields: Any? = null
    var createdAt: String? = null
    var title: String? = null
    var content: String? = null
    var sourceReviewId: Any? = null
    var score: Int? = null
    var votesDown: Int? = null
    var deleted: Boolean? = null
    var verifiedBuyer: Boolean? = null
    var productId: Int? = null
    var id: Int? = null
    var user: User? = null
    // All 32 bits start set, and each key read clears the bit at its option index, so a set bit
    // among the low 14 means that key never appeared. A key present with JSON null still clears
    // its bit. A repeated key overwrites the earlier value, and its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sentiment = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          votesUp = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customFields = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sourceReviewId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          score = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          votesDown = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          verifiedBuyer = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffc000 (upper 18 bits still set) only when all 14 low bits are cleared,
    // meaning every key appeared, and only then is the direct call used. For example, a body with
    // only sentiment and id leaves the mask at 0xffffeffe, so the reflective path runs.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the primary constructor
      return ReviewsItem(
          sentiment = sentiment,
          votesUp = votesUp,
          customFields = customFields,
          createdAt = createdAt,
          title = title,
          content = content,
          sourceReviewId = sourceReviewId,
          score = score,
          votesDown = votesDown,
          deleted = deleted,
          verifiedBuyer = verifiedBuyer,
          productId = productId,
          id = id,
          user = user
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ReviewsItem::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, Any::class.java, String::class.java, String::class.java,
          String::class.java, Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, User::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor reads mask0: each parameter whose bit is still set gets its
      // declared default instead of the passed null. The trailing null fills the marker parameter.
      // Reflection errors from getDeclaredConstructor or newInstance propagate to the caller.
      return localConstructor.newInstance(
          sentiment, votesUp, customFields, createdAt, title, content, sourceReviewId, score,
          votesDown, deleted, verifiedBuyer, productId, id, user, mask0, null)
    }
  }

  /**
   * A null value throws instead of being written as JSON null, so callers that may pass null must
   * wrap the adapter with nullSafe(). Every key is written in option order, and whether a null
   * field appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReviewsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sentiment")
    nullableDoubleAdapter.toJson(writer, value_.sentiment)
    writer.name("votes_up")
    nullableIntAdapter.toJson(writer, value_.votesUp)
    writer.name("custom_fields")
    nullableAnyAdapter.toJson(writer, value_.customFields)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("source_review_id")
    nullableAnyAdapter.toJson(writer, value_.sourceReviewId)
    writer.name("score")
    nullableIntAdapter.toJson(writer, value_.score)
    writer.name("votes_down")
    nullableIntAdapter.toJson(writer, value_.votesDown)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("verified_buyer")
    nullableBooleanAdapter.toJson(writer, value_.verifiedBuyer)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
