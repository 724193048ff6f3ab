/*
 * Converts the review summary JSON object to and from Bottomline with Moshi. fromJson reads keys
 * in any order, hands each value to a per-type adapter shared between fields, and records in a bit
 * mask which of the six keys appeared. When all six appear it calls the normal constructor.
 * Otherwise it uses a cached reflective constructor that fills the missing parameters with their
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BottomlineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bottomline>() {
  /**
   * The index in this list is what selectName returns, so the order must match the when branches
   * in fromJson; reordering it would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average_score",
      "total_organic_reviews", "custom_fields_bottomline", "star_distribution", "total_review",
      "organic_average_score")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "averageScore")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalOrganicReviews")

  /**
   * Shared by custom_fields_bottomline and star_distribution; Moshi's Object adapter yields maps,
   * lists, strings, doubles, booleans or null, so numbers in these arrive as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "customFieldsBottomline")

  /**
   * Read and written without a lock; two threads on a first call may each look the constructor up,
   * and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Bottomline>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Bottomline").append(')') }

  override fun fromJson(reader: JsonReader): Bottomline {
    var averageScore: Double? = null
    var totalOrganicReviews: Int? = null
    var customFieldsBottomline: Any? = null
    var starDistribution: Any? = null
    var totalReview: Int? = null
    var organicAverageScore: Double? = null
    // Starts with every bit set, and each key read clears its own bit (average_score is bit 0,
    // organic_average_score is bit 5). A set bit therefore means the key was absent; a key present
    // with a JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "average_score") val averageScore : Double? = null
          averageScore = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv() }
        1 -> {
          // @Json(name = "total_organic_reviews") val totalOrganicReviews : Int? = null
          totalOrganicReviews = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv() }
        2 -> {
          // @Json(name = "custom_fields_bottomline") val customFieldsBottomline : Any? = null
          customFieldsBottomline = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv() }
        3 -> {
          // @Json(name = "star_distribution") val starDistribution : Any? = null
          starDistribution = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv() }
        4 -> {
          // @Json(name = "total_review") val totalReview : Int? = null
          totalReview = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv() }
        5 -> {
          // @Json(name = "organic_average_score") val organicAverageScore : Double? = null
          organicAverageScore = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All parameters with default values are present.
    if (mask0 == 0xffffffc0.toInt()) {
      return Bottomline(
        averageScore = averageScore,
        totalOrganicReviews = totalOrganicReviews,
        customFieldsBottomline = customFieldsBottomline,
        starDistribution = starDistribution,
        totalReview = totalReview,
        organicAverageScore = organicAverageScore
      )
    }
    @Suppress("UNCHECKED_CAST")
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The six property types are followed by the int mask and the marker type; set bits in the
      // mask tell that constructor which parameters to default, and the trailing null fills the
      // marker slot.
      constructorRef = Bottomline::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, Any::class.java, Any::class.java, Int::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      averageScore,
      totalOrganicReviews,
      customFieldsBottomline,
      starDistribution,
      totalReview,
      organicAverageScore,
      mask0,
      null
    )
  }

  /**
   * A null field still goes through its adapter, so whether its key is written depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Bottomline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("average_score")
    nullableDoubleAdapter.toJson(writer, value_.averageScore)
    writer.name("total_organic_reviews")
    nullableIntAdapter.toJson(writer, value_.totalOrganicReviews)
    writer.name("custom_fields_bottomline")
    nullableAnyAdapter.toJson(writer, value_.customFieldsBottomline)
    writer.name("star_distribution")
    nullableAnyAdapter.toJson(writer, value_.starDistribution)
    writer.name("total_review")
    nullableIntAdapter.toJson(writer, value_.totalReview)
    writer.name("organic_average_score")
    nullableDoubleAdapter.toJson(writer, value_.organicAverageScore)
    writer.endObject()
  }
}
