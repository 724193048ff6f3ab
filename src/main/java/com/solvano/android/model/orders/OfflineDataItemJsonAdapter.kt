/*
 * Converts OfflineDataItem to and from JSON objects with Moshi. fromJson matches each key by its
 * position in options and hands the value to a shared adapter for its type. It records which keys
 * it saw in a bitmask. If all eight keys were present, it calls the primary constructor. Otherwise
 * it calls the reflective defaults constructor, which is looked up once and kept in
 * constructorRef. toJson writes the same eight keys in a fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OfflineDataItem]. Fields absent from the JSON are left to their defaults
 * through the synthetic default-arguments constructor.
 */
class OfflineDataItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OfflineDataItem>() {
	/**
	 * The index of each name here must match its branch in fromJson and its bit in mask: index n
	 * clears bit 1 shl n, so reordering the names breaks both.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of(
			"transactionType",
			"total",
			"orderNumber",
			"store",
			"orderAmount",
			"productLineItems",
			"creationDate",
			"orderDate"
		)

	/**
	 * A single String adapter serves all five String properties, not only transactionType.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "transactionType")

	/**
	 * javaObjectType resolves to Integer rather than primitive int, so a JSON null reads as a null
	 * Int.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
		moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

	/**
	 * The parameterized List<ProductLineItemsItem> type makes Moshi decode each element with the
	 * ProductLineItemsItem adapter.
	 */
	private val nullableListOfNullableProductLineItemsItemAdapter: JsonAdapter<List<ProductLineItemsItem>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				ProductLineItemsItem::class.java
			),
			emptySet(),
			"productLineItems"
		)

	override fun toString(): String = "GeneratedJsonAdapter(OfflineDataItem)"

	override fun fromJson(reader: JsonReader): OfflineDataItem {
		reader.beginObject()
		// mask starts with all bits set, and each key read clears its bit. For example, JSON
		// holding only total and store clears bits 2 and 8, leaving -1 and 2.inv() and 8.inv() =
		// -11.
		var mask = -1
		var transactionType: String? = null
		var total: Int? = null
		var orderNumber: String? = null
		var store: String? = null
		var orderAmount: String? = null
		var productLineItems: List<ProductLineItemsItem>? = null
		var creationDate: String? = null
		var orderDate: String? = null

		// If a key appears twice, the later value overwrites the earlier one, because each branch
		// simply reassigns its variable.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// selectName returned -1 because the name is not in options, so both the name
					// and its value are skipped.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					transactionType = nullableStringAdapter.fromJson(reader)
					// An explicit JSON null still clears the bit, so the property is set to null
					// instead of its default value.
					mask = mask and 1.inv()
				}
				1 -> {
					total = nullableIntAdapter.fromJson(reader)
					mask = mask and 2.inv()
				}
				2 -> {
					orderNumber = nullableStringAdapter.fromJson(reader)
					mask = mask and 4.inv()
				}
				3 -> {
					store = nullableStringAdapter.fromJson(reader)
					mask = mask and 8.inv()
				}
				4 -> {
					orderAmount = nullableStringAdapter.fromJson(reader)
					mask = mask and 16.inv()
				}
				5 -> {
					productLineItems = nullableListOfNullableProductLineItemsItemAdapter.fromJson(reader)
					mask = mask and 32.inv()
				}
				6 -> {
					creationDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 64.inv()
				}
				7 -> {
					orderDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 128.inv()
				}
			}
		}
		reader.endObject()

		// -256 is -1 with its low eight bits cleared, meaning all eight keys were read, so the
		// primary constructor can be called directly without reflection.
		return if (mask == -256) {
			OfflineDataItem(
				transactionType = transactionType,
				total = total,
				orderNumber = orderNumber,
				store = store,
				orderAmount = orderAmount,
				productLineItems = productLineItems,
				creationDate = creationDate,
				orderDate = orderDate
			)
		} else {
			// The synthetic constructor takes the eight properties, then an int bitmask, then a
			// marker parameter; a set bit makes the matching parameter take its declared default.
			@Suppress("DEPRECATION")
			val localConstructor =
				constructorRef
					?: OfflineDataItem::class.java.getDeclaredConstructor(
						String::class.java,
						Int::class.javaObjectType,
						String::class.java,
						String::class.java,
						String::class.java,
						List::class.java,
						String::class.java,
						String::class.java,
						Int::class.javaPrimitiveType,
						Util.DEFAULT_CONSTRUCTOR_MARKER
					).also {
						// The field is volatile, so other threads see the cached constructor. Two
						// threads racing here only look it up twice.
						constructorRef = it
					}

			// Passing mask as it stands marks every key that was never read. With -11, all
			// properties except total and store take their defaults. The trailing null fills the
			// marker parameter.
			localConstructor.newInstance(
				transactionType,
				total,
				orderNumber,
				store,
				orderAmount,
				productLineItems,
				creationDate,
				orderDate,
				mask,
				null
			)
		}
	}

	@Volatile
	private var constructorRef: Constructor<OfflineDataItem>? = null

	override fun toJson(writer: JsonWriter, value_: OfflineDataItem?) {
		// A null top-level value is rejected here; writing one requires wrapping the adapter with
		// nullSafe().
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("transactionType")
		nullableStringAdapter.toJson(writer, value_.transactionType)
		writer.name("total")
		nullableIntAdapter.toJson(writer, value_.total)
		writer.name("orderNumber")
		nullableStringAdapter.toJson(writer, value_.orderNumber)
		writer.name("store")
		nullableStringAdapter.toJson(writer, value_.store)
		writer.name("orderAmount")
		nullableStringAdapter.toJson(writer, value_.orderAmount)
		writer.name("productLineItems")
		nullableListOfNullableProductLineItemsItemAdapter.toJson(writer, value_.productLineItems)
		writer.name("creationDate")
		nullableStringAdapter.toJson(writer, value_.creationDate)
		writer.name("orderDate")
		nullableStringAdapter.toJson(writer, value_.orderDate)
		writer.endObject()
	}
}
