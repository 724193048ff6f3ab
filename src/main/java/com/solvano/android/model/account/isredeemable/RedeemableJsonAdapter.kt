/*
 * Converts Redeemable to and from JSON with Moshi. fromJson matches each key against the options
 * table and decodes the value with one of four shared type adapters. It clears a mask bit for each
 * key it sees, and the mask then chooses between a direct constructor call and a reflective call
 * of a mask-taking constructor, whose lookup is cached. toJson writes all ten keys in a fixed
 * order through the same adapters.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedeemableJsonAdapter(moshi: Moshi) : JsonAdapter<Redeemable>() {

  /**
   * Each name's position is the index selectName returns, so it must stay in step with the when
   * branches and with the mask bit of the same number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_redeemable",
      "points_redeem_value", "mobile", "input_type", "external_id",
      "points_redeem_local_value", "item_status", "email", "points",
      "points_currency_ratio")

  /**
   * One nullable String adapter serves all six string properties; the last argument is the
   * property name Moshi may use in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "isRedeemable")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pointsRedeemValue")

  private val nullableItemStatusAdapter: JsonAdapter<ItemStatus?> =
      moshi.adapter(ItemStatus::class.java, emptySet(), "itemStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

  @Volatile
  private var constructorRef: Constructor<Redeemable>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Redeemable").append(')')
  }

  override fun fromJson(reader: JsonReader): Redeemable {
    var isRedeemable: String? = null
    var pointsRedeemValue: Double? = null
    var mobile: String? = null
    var inputType: String? = null
    var externalId: String? = null
    var pointsRedeemLocalValue: Double? = null
    var itemStatus: ItemStatus? = null
    var email: String? = null
    var points: Int? = null
    var pointsCurrencyRatio: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The bit is cleared even when the JSON value is null, so an explicit null counts as
        // present.
        0 -> isRedeemable = nullableStringAdapter.fromJson(reader).also { mask = mask and 0b1.inv() }
        1 -> pointsRedeemValue =
            nullableDoubleAdapter.fromJson(reader).also { mask = mask and 0b10.inv() }
        2 -> mobile = nullableStringAdapter.fromJson(reader).also { mask = mask and 0b100.inv() }
        3 -> inputType = nullableStringAdapter.fromJson(reader).also { mask = mask and 0b1000.inv() }
        4 -> externalId = nullableStringAdapter.fromJson(reader).also { mask = mask and 0b10000.inv() }
        5 -> pointsRedeemLocalValue =
            nullableDoubleAdapter.fromJson(reader).also { mask = mask and 0b100000.inv() }
        6 -> itemStatus =
            nullableItemStatusAdapter.fromJson(reader).also { mask = mask and 0b1000000.inv() }
        7 -> email = nullableStringAdapter.fromJson(reader).also { mask = mask and 0b10000000.inv() }
        8 -> points = nullableIntAdapter.fromJson(reader).also { mask = mask and 0b100000000.inv() }
        9 -> pointsCurrencyRatio =
            nullableStringAdapter.fromJson(reader).also { mask = mask and 0b1000000000.inv() }
        -1 -> {
          // Unknown keys are dropped together with their values so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when all ten low bits are cleared, meaning every key appeared, so the
    // plain constructor is enough. Example: a body with all ten keys leaves mask at
    // 0b1111111111.inv(), which is -1024.
    return if (mask == 0b1111111111.inv()) {
      Redeemable(isRedeemable, pointsRedeemValue, mobile, inputType,
          externalId, pointsRedeemLocalValue, itemStatus, email, points, pointsCurrencyRatio)

    } else {
      // Otherwise it uses the constructor that takes a trailing Int mask and a marker, where each
      // set bit selects that parameter's default. Example: if only "points" is present, only bit 8
      // is cleared, so the other nine properties get their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: Redeemable::class.java.getDeclaredConstructor(
          String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, ItemStatus::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is stored after the first lookup so later partial bodies skip
        // getDeclaredConstructor.
        constructorRef = it
      }
      localConstructor.newInstance(isRedeemable, pointsRedeemValue, mobile, inputType,
          externalId, pointsRedeemLocalValue, itemStatus, email, points, pointsCurrencyRatio, mask,
          null)
    }
  }

  /**
   * Writes every key in options order and hands null values to the adapters as well.
   */
  override fun toJson(writer: JsonWriter, value_: Redeemable?): Unit {
    // A null Redeemable is rejected; callers that want null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() " + "to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_redeemable")
    nullableStringAdapter.toJson(writer, value_.isRedeemable)
    writer.name("points_redeem_value")
    nullableDoubleAdapter.toJson(writer, value_.pointsRedeemValue)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("input_type")
    nullableStringAdapter.toJson(writer, value_.inputType)
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("points_redeem_local_value")
    nullableDoubleAdapter.toJson(writer, value_.pointsRedeemLocalValue)
    writer.name("item_status")
    nullableItemStatusAdapter.toJson(writer, value_.itemStatus)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("points_currency_ratio")
    nullableStringAdapter.toJson(writer, value_.pointsCurrencyRatio)
    writer.endObject()
  }

}
