/*
 * Converts PaymentMethodsData to and from JSON for Moshi, using the underscored wire names
 * "applicable_payment_methods", "_v" and "_type". Reading tracks the names it has seen in a bit
 * mask. It picks the plain constructor when all three appear, and otherwise a cached reflective
 * default-argument constructor. Writing always emits the three names in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PaymentMethodsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicable_payment_methods",
      "_v",
      "_type")

  /**
   * Builds the List<ApplicablePaymentMethodsItem> type so that Moshi resolves an adapter for the
   * list elements.
   */
  private val applicablePaymentMethodsAdapter: JsonAdapter<List<ApplicablePaymentMethodsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApplicablePaymentMethodsItem::class.java), emptySet(), "applicablePaymentMethods")

  /**
   * Shared by the "_v" and "_type" fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "V")

  @Volatile
  private var constructorRef: Constructor<PaymentMethodsData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PaymentMethodsData").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodsData {
    var applicablePaymentMethods: List<ApplicablePaymentMethodsItem>? = null
    var v: String? = null
    var type: String? = null
    reader.beginObject()
    // Bits 0 to 2 track the three options. For example, if only "_type" is present the mask ends
    // at 0xfffffffb, so the reflective path runs and the other two fields take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          applicablePaymentMethods = applicablePaymentMethodsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          v = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared; an explicit JSON null still counts as
    // present and overrides the default.
    if (mask0 == 0xfffffff8.toInt()) {
      return PaymentMethodsData(
          applicablePaymentMethods = applicablePaymentMethods,
          V = v,
          type = type
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentMethodsData> = this.constructorRef ?:
          PaymentMethodsData::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order: the three values, then the mask, then
      // null for the marker parameter.
      return localConstructor.newInstance(
          applicablePaymentMethods,
          v,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodsData?) {
    // Null values must be handled by a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicable_payment_methods")
    applicablePaymentMethodsAdapter.toJson(writer, value_.applicablePaymentMethods)

    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)

    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
