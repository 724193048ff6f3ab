/*
 * Converts SavedItemsIdData to and from JSON with Moshi. fromJson walks the object's keys and
 * matches each one against the options list by position. It reads each value into a local through
 * the adapter for that value's type, then builds the data class once the object ends. toJson
 * writes all ten keys in a fixed order through the same adapters, with one String adapter shared
 * by all seven string fields.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class SavedItemsIdDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SavedItemsIdData>() {
	/**
	 * The index order here must match the when branches in fromJson: selectName returns 0 for
	 * items_link through 9 for last_modified.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("items_link", "public", "_v",
			"_type", "creation_date", "id", "product_id", "_resource_state", "event", "last_modified")

	private val nullableItemsLink2Adapter: JsonAdapter<ItemsLink2?> = moshi.adapter(ItemsLink2::class.java, emptySet(),
			"itemsLink")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"jsonMemberPublic")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"V")

	private val nullableEvent2Adapter: JsonAdapter<Event2?> = moshi.adapter(Event2::class.java, emptySet(),
			"event")

	/**
	 * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the class name
	 * and one closing parenthesis.
	 */
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("SavedItemsIdData").append(')') }

	override fun fromJson(reader: JsonReader): SavedItemsIdData {
		reader.beginObject()
		var itemsLink: ItemsLink2? = null
		var jsonMemberPublic: Boolean? = null
		var V: String? = null
		var type: String? = null
		var creationDate: String? = null
		var id: String? = null
		var productId: String? = null
		var resourceState: String? = null
		var event: Event2? = null
		var lastModified: String? = null
		while (reader.hasNext()) {
			// A key not in options gives -1, so its name and whole value are skipped; a repeated
			// key overwrites the earlier value.
			when (reader.selectName(options)) {
				0 -> itemsLink = nullableItemsLink2Adapter.fromJson(reader)
				1 -> jsonMemberPublic = nullableBooleanAdapter.fromJson(reader)
				2 -> V = nullableStringAdapter.fromJson(reader)
				3 -> type = nullableStringAdapter.fromJson(reader)
				4 -> creationDate = nullableStringAdapter.fromJson(reader)
				5 -> id = nullableStringAdapter.fromJson(reader)
				6 -> productId = nullableStringAdapter.fromJson(reader)
				7 -> resourceState = nullableStringAdapter.fromJson(reader)
				8 -> event = nullableEvent2Adapter.fromJson(reader)
				9 -> lastModified = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Keys that were never seen keep their null, so an empty object yields a SavedItemsIdData
		// with every property null.
		return SavedItemsIdData(
			itemsLink = itemsLink,
			jsonMemberPublic = jsonMemberPublic,
			V = V,
			type = type,
			creationDate = creationDate,
			id = id,
			productId = productId,
			resourceState = resourceState,
			event = event,
			lastModified = lastModified
		)
	}

	override fun toJson(writer: JsonWriter, value_: SavedItemsIdData?) {
		if (value_ == null) {
			// Callers writing a value that may be null must wrap this adapter with nullSafe(),
			// which handles null before this method is reached.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Null fields are still passed to their adapters; whether a null key appears in the output
		// depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("items_link")
		nullableItemsLink2Adapter.toJson(writer, value_.itemsLink)
		writer.name("public")
		nullableBooleanAdapter.toJson(writer, value_.jsonMemberPublic)
		writer.name("_v")
		nullableStringAdapter.toJson(writer, value_.V)
		writer.name("_type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("creation_date")
		nullableStringAdapter.toJson(writer, value_.creationDate)
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("product_id")
		nullableStringAdapter.toJson(writer, value_.productId)
		writer.name("_resource_state")
		nullableStringAdapter.toJson(writer, value_.resourceState)
		writer.name("event")
		nullableEvent2Adapter.toJson(writer, value_.event)
		writer.name("last_modified")
		nullableStringAdapter.toJson(writer, value_.lastModified)
		writer.endObject()
	}
}
