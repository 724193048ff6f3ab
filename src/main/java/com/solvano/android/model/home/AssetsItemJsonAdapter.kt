/*
 * Converts AssetsItem to and from a JSON object with seven string keys, all handled by one shared
 * nullable-string adapter. fromJson matches each name against options by index, stores the value
 * in a local and clears that index's bit in mask0, skipping unknown names. After the object
 * closes, the mask chooses between the direct constructor, used when every key was seen, and a
 * cached reflective call to the defaults constructor, which fills unseen parameters with null.
 * toJson writes all seven keys in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AssetsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetsItem>() {
  /**
   * The order here fixes the index selectName returns for each key, and so which when branch and
   * mask bit it uses. Reordering must move both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_bodyText", "c_ctaActionCategory",
      "c_ctaActionProduct", "c_ctaActionPromotionId", "c_ctaActionGenricKeyword",
      "c_ctaActionVmmPromotionText", "c_imgUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cBodyText")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AssetsItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AssetsItem)"

  override fun fromJson(reader: JsonReader): AssetsItem? {
    var cBodyText: String? = null
    var cCtaActionCategory: String? = null
    var cCtaActionProduct: String? = null
    var cCtaActionPromotionId: String? = null
    var cCtaActionGenricKeyword: String? = null
    var cCtaActionVmmPromotionText: String? = null
    var cImgUrl: String? = null
    // One bit per parameter, with bit i matching options index i. -1 means every parameter still
    // takes its default.
    var mask0 = -1
    // Throws if the next token is not an object, including a top-level JSON null, so fromJson
    // never returns null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value; clearing its bit again changes nothing.
          cBodyText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          cCtaActionCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          cCtaActionProduct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          cCtaActionPromotionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          cCtaActionGenricKeyword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          cCtaActionVmmPromotionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          cImgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, so all seven keys were present, even if some held
    // JSON null. If only c_imgUrl was missing, bit 6 stays set, mask0 is 0xffffffc0 and the
    // reflective branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AssetsItem(
          cBodyText = cBodyText,
          cCtaActionCategory = cCtaActionCategory,
          cCtaActionProduct = cCtaActionProduct,
          cCtaActionPromotionId = cCtaActionPromotionId,
          cCtaActionGenricKeyword = cCtaActionGenricKeyword,
          cCtaActionVmmPromotionText = cCtaActionVmmPromotionText,
          cImgUrl = cImgUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("NAME_SHADOWING")
      val localConstructor: Constructor<AssetsItem> = this.constructorRef ?:
          AssetsItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
              }
      // The trailing mask tells this constructor which parameters to replace with their defaults,
      // and the null fills its marker parameter.
      return localConstructor.newInstance(
          cBodyText,
          cCtaActionCategory,
          cCtaActionProduct,
          cCtaActionPromotionId,
          cCtaActionGenricKeyword,
          cCtaActionVmmPromotionText,
          cImgUrl,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AssetsItem?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe() handles nulls before
      // they reach this code.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. The writer's serializeNulls setting
    // decides whether such a pair appears in the output.
    writer.name("c_bodyText")
    nullableStringAdapter.toJson(writer, value_.cBodyText)
    writer.name("c_ctaActionCategory")
    nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
    writer.name("c_ctaActionProduct")
    nullableStringAdapter.toJson(writer, value_.cCtaActionProduct)
    writer.name("c_ctaActionPromotionId")
    nullableStringAdapter.toJson(writer, value_.cCtaActionPromotionId)
    writer.name("c_ctaActionGenricKeyword")
    nullableStringAdapter.toJson(writer, value_.cCtaActionGenricKeyword)
    writer.name("c_ctaActionVmmPromotionText")
    nullableStringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
    writer.name("c_imgUrl")
    nullableStringAdapter.toJson(writer, value_.cImgUrl)
    writer.endObject()
  }
}
