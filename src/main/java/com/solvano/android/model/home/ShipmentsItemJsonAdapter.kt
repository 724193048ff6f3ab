/*
 * Converts ShipmentsItem to and from a JSON object through Moshi. The constructor fetches one
 * delegate adapter per property type from the Moshi instance, and both fromJson and toJson route
 * each key through the matching delegate. fromJson records which keys it saw in a bitmask. It then
 * builds the object either directly or through Kotlin's defaults constructor, which it looks up
 * once by reflection and caches. toJson writes all thirteen keys in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShipmentsItemJsonAdapter : JsonAdapter<ShipmentsItem> {
  constructor(moshi: Moshi) {
    // The key order here fixes the index that selectName returns, and that index picks both the
    // when branch and the mask bit in fromJson. Adding or reordering a key means changing all
    // three together.
    val options: JsonReader.Options = JsonReader.Options.of("gift", "shipping_total", "tax_total",
        "adjusted_shipping_total_tax", "shipping_total_tax", "_type", "product_sub_total",
        "adjusted_merchandize_total_tax", "shipment_id", "shipment_total", "shipping_status",
        "merchandize_total_tax", "product_total")
    this.options = options
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gift")
    this.nullableBooleanAdapter = nullableBooleanAdapter
    // Typed as Any, this adapter yields whatever JSON shape arrives (number, string, boolean,
    // list, map or null) for every property declared Any?.
    val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "shippingTotal")
    this.nullableAnyAdapter = nullableAnyAdapter
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    this.nullableStringAdapter = nullableStringAdapter
    val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "productSubTotal")
    this.nullableDoubleAdapter = nullableDoubleAdapter
  }

  private val options: JsonReader.Options

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableAnyAdapter: JsonAdapter<Any?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableDoubleAdapter: JsonAdapter<Double?>

  @Volatile
  private var constructorRef: Constructor<ShipmentsItem>? = null

  override fun toString(): String {
    val result = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShipmentsItem").append(')')
    }
    return result
  }

  override fun fromJson(reader: JsonReader): ShipmentsItem? {
    val _reader = reader
    // Starts with every bit set, and each key read clears its own bit (bit i for option i). A bit
    // still set among the low thirteen therefore means that property was absent from the JSON.
    var _mask0 = -1
    var gift: Boolean? = null
    var shippingTotal: Any? = null
    var taxTotal: Any? = null
    var adjustedShippingTotalTax: Any? = null
    var shippingTotalTax: Any? = null
    var type: String? = null
    var productSubTotal: Double? = null
    var adjustedMerchandizeTotalTax: Double? = null
    var shipmentId: String? = null
    var shipmentTotal: Any? = null
    var shippingStatus: String? = null
    var merchandizeTotalTax: Double? = null
    var productTotal: Double? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          gift = nullableBooleanAdapter.fromJson(_reader)
          // A key present with a JSON null still clears its bit, so the null is kept as read
          // rather than replaced by the default.
          _mask0 = _mask0 and 0x1.inv()
        }

        1 -> {
          shippingTotal = nullableAnyAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x2.inv()
        }

        2 -> {
          taxTotal = nullableAnyAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x4.inv()
        }

        3 -> {
          adjustedShippingTotalTax = nullableAnyAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x8.inv()
        }

        4 -> {
          shippingTotalTax = nullableAnyAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x10.inv()
        }

        5 -> {
          type = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x20.inv()
        }

        6 -> {
          productSubTotal = nullableDoubleAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x40.inv()
        }

        7 -> {
          adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x80.inv()
        }

        8 -> {
          shipmentId = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x100.inv()
        }

        9 -> {
          shipmentTotal = nullableAnyAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x200.inv()
        }

        10 -> {
          shippingStatus = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x400.inv()
        }

        11 -> {
          merchandizeTotalTax = nullableDoubleAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x800.inv()
        }

        12 -> {
          productTotal = nullableDoubleAdapter.fromJson(_reader)
          _mask0 = _mask0 and 0x1000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Example: with all 13 keys read, bits 0 to 12 are cleared, leaving 0xffffe000. Any missing
    // key leaves its bit set and fails this test.
    if (_mask0 == 0xffffe000.toInt()) {
      // Every field was read, so the plain constructor can be used without defaults.
      @Suppress(
        "UNCHECKED_CAST",
        "RedundantSuppression"
      )
      return ShipmentsItem(
          gift = gift,
          shippingTotal = shippingTotal,
          taxTotal = taxTotal,
          adjustedShippingTotalTax = adjustedShippingTotalTax,
          shippingTotalTax = shippingTotalTax,
          type = type,
          productSubTotal = productSubTotal,
          adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
          shipmentId = shipmentId,
          shipmentTotal = shipmentTotal,
          shippingStatus = shippingStatus,
          merchandizeTotalTax = merchandizeTotalTax,
          productTotal = productTotal
      )
    }
    // Reached when some key was missing. Kotlin's defaults constructor takes the thirteen values
    // plus an Int mask and a marker, and the mask tells it which arguments to replace with their
    // declared defaults.
    val localConstructorRef = this.constructorRef ?: run {
      val newConstructor = ShipmentsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Any::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Any::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    }
    // Example: if only gift and _type were read, the mask is -1 with bits 0x1 and 0x20 cleared, so
    // every other property takes its default of null. The trailing null fills the marker
    // parameter.
    return localConstructorRef.newInstance(
        gift,
        shippingTotal,
        taxTotal,
        adjustedShippingTotalTax,
        shippingTotalTax,
        type,
        productSubTotal,
        adjustedMerchandizeTotalTax,
        shipmentId,
        shipmentTotal,
        shippingStatus,
        merchandizeTotalTax,
        productTotal,
        _mask0,
        null
    )
  }

  /**
   * Expects a non-null value; wrapping this adapter with nullSafe() is what lets a null be
   * written.
   */
  override fun toJson(writer: JsonWriter, value: ShipmentsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirteen names are written in the same order as options, even when the property is null.
    // Whether a null entry actually appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("gift")
    nullableBooleanAdapter.toJson(writer, value.gift)
    writer.name("shipping_total")
    nullableAnyAdapter.toJson(writer, value.shippingTotal)
    writer.name("tax_total")
    nullableAnyAdapter.toJson(writer, value.taxTotal)
    writer.name("adjusted_shipping_total_tax")
    nullableAnyAdapter.toJson(writer, value.adjustedShippingTotalTax)
    writer.name("shipping_total_tax")
    nullableAnyAdapter.toJson(writer, value.shippingTotalTax)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("product_sub_total")
    nullableDoubleAdapter.toJson(writer, value.productSubTotal)
    writer.name("adjusted_merchandize_total_tax")
    nullableDoubleAdapter.toJson(writer, value.adjustedMerchandizeTotalTax)
    writer.name("shipment_id")
    nullableStringAdapter.toJson(writer, value.shipmentId)
    writer.name("shipment_total")
    nullableAnyAdapter.toJson(writer, value.shipmentTotal)
    writer.name("shipping_status")
    nullableStringAdapter.toJson(writer, value.shippingStatus)
    writer.name("merchandize_total_tax")
    nullableDoubleAdapter.toJson(writer, value.merchandizeTotalTax)
    writer.name("product_total")
    nullableDoubleAdapter.toJson(writer, value.productTotal)
    writer.endObject()
  }
}
