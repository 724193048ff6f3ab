/*
 * Converts ShipmentsItem to and from JSON objects by matching its thirteen keys directly. fromJson
 * reads each known key into a local and clears that key's bit in a mask, and it skips any other
 * key. When every key was seen it calls the constructor directly; otherwise it calls, by
 * reflection, the constructor that fills in defaults from the mask. toJson writes all thirteen
 * keys in a fixed order. The four delegate adapters come from the Moshi instance at construction,
 * and the only state that changes afterwards is the cached constructor.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentsItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ShipmentsItem>() {

	/**
	 * The position of each name is the index that selectName returns, so it must match the when
	 * branches and mask bits in fromJson; "gift" is 0 and bit 0x1, and "product_total" is 12 and
	 * bit 0x1000.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("gift",
			"shipping_total",
			"tax_total",
			"adjusted_shipping_total_tax",
			"shipping_total_tax",
			"_type",
			"product_sub_total",
			"adjusted_merchandize_total_tax",
			"shipment_id",
			"shipment_total",
			"shipping_status",
			"merchandize_total_tax",
			"product_total")

	/**
	 * The boxed Boolean type is requested so that a JSON null can be read as null rather than
	 * failing.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gift")

	/**
	 * One adapter serves all four Any? properties in both directions.
	 */
	private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "shippingTotal")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

	/**
	 * Shared by the four Double? properties.
	 */
	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "productSubTotal")

	@Volatile
	private var constructorRef: Constructor<ShipmentsItem>? = null

	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("ShipmentsItem").append(')')
	}

	override fun fromJson(reader: JsonReader): ShipmentsItem {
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

		// Each bit still set marks a property absent from the JSON, which then takes its default value.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives the index of the key in options, or -1 for a key not listed there.
			when (reader.selectName(options)) {
				0 -> {
							// A key present with an explicit null still clears its bit, so it
							// counts as supplied.
							gift = nullableBooleanAdapter.fromJson(reader)
							mask = mask and 0x1.inv()
						}
				1 -> {
							shippingTotal = nullableAnyAdapter.fromJson(reader)
							mask = mask and 0x2.inv()
						}
				2 -> {
							taxTotal = nullableAnyAdapter.fromJson(reader)
							mask = mask and 0x4.inv()
						}
				3 -> {
							adjustedShippingTotalTax = nullableAnyAdapter.fromJson(reader)
							mask = mask and 0x8.inv()
						}
				4 -> {
							shippingTotalTax = nullableAnyAdapter.fromJson(reader)
							mask = mask and 0x10.inv()
						}
				5 -> {
							type = nullableStringAdapter.fromJson(reader)
							mask = mask and 0x20.inv()
						}
				6 -> {
							productSubTotal = nullableDoubleAdapter.fromJson(reader)
							mask = mask and 0x40.inv()
						}
				7 -> {
							adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
							mask = mask and 0x80.inv()
						}
				8 -> {
							shipmentId = nullableStringAdapter.fromJson(reader)
							mask = mask and 0x100.inv()
						}
				9 -> {
							shipmentTotal = nullableAnyAdapter.fromJson(reader)
							mask = mask and 0x200.inv()
						}
				10 -> {
							shippingStatus = nullableStringAdapter.fromJson(reader)
							mask = mask and 0x400.inv()
						}
				11 -> {
							merchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
							mask = mask and 0x800.inv()
						}
				12 -> {
							productTotal = nullableDoubleAdapter.fromJson(reader)
							mask = mask and 0x1000.inv()
						}
				-1 -> {
							// Skipping the value also skips any nested object or array, so the
							// loop resumes at the next key.
							reader.skipName()
							reader.skipValue()
						}
			}
		}
		reader.endObject()
		// All thirteen low bits cleared means every key appeared; for example, if only "gift" is
		// missing the mask is 0xffffe001 and the else branch runs.
		if (mask == 0xffffe000.toInt()) {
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
		} else {
			// This constructor takes the thirteen properties, then an Int bitmask of arguments to
			// replace with defaults, then a marker parameter.
			val localConstructorRef = this.constructorRef
					?: ShipmentsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Any::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Any::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
							this.constructorRef = it
						}
			// Bits still set in mask make the constructor use the default for that position and
			// ignore the passed local; the trailing null fills the marker parameter.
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
					mask,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: ShipmentsItem?) {
		if (value_ == null) {
			// A null item is rejected here; wrapping the adapter with nullSafe() handles a null
			// before this method is reached.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("gift")
		// A null property is passed on to the delegate, and the writer's serializeNulls setting
		// decides whether the key appears with null or is left out.
		nullableBooleanAdapter.toJson(writer, value_.gift)
		writer.name("shipping_total")
		nullableAnyAdapter.toJson(writer, value_.shippingTotal)
		writer.name("tax_total")
		nullableAnyAdapter.toJson(writer, value_.taxTotal)
		writer.name("adjusted_shipping_total_tax")
		nullableAnyAdapter.toJson(writer, value_.adjustedShippingTotalTax)
		writer.name("shipping_total_tax")
		nullableAnyAdapter.toJson(writer, value_.shippingTotalTax)
		writer.name("_type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("product_sub_total")
		nullableDoubleAdapter.toJson(writer, value_.productSubTotal)
		writer.name("adjusted_merchandize_total_tax")
		nullableDoubleAdapter.toJson(writer, value_.adjustedMerchandizeTotalTax)
		writer.name("shipment_id")
		nullableStringAdapter.toJson(writer, value_.shipmentId)
		writer.name("shipment_total")
		nullableAnyAdapter.toJson(writer, value_.shipmentTotal)
		writer.name("shipping_status")
		nullableStringAdapter.toJson(writer, value_.shippingStatus)
		writer.name("merchandize_total_tax")
		nullableDoubleAdapter.toJson(writer, value_.merchandizeTotalTax)
		writer.name("product_total")
		nullableDoubleAdapter.toJson(writer, value_.productTotal)
		writer.endObject()
	}
}
