/*
 * Converts Type to and from JSON with Moshi. On input it reads keys by their index in the options
 * list into locals and builds Type after the object ends. On output it writes the four keys in a
 * fixed order.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class TypeJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Type>() {
	/**
	 * selectName returns 0 for _type through 3 for option, matching the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("_type", "master", "item", "option")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"master")

	/**
	 * Capacity 26 is 21 characters of prefix, 4 of the class name and one parenthesis.
	 */
	override fun toString(): String = buildString(26) {
		append("GeneratedJsonAdapter(").append("Type").append(')') }

	override fun fromJson(reader: JsonReader): Type {
		reader.beginObject()
		var type: String? = null
		var master: Boolean? = null
		var item: Boolean? = null
		var option: Boolean? = null
		while (reader.hasNext()) {
			// Unknown keys give -1 and are skipped along with their values; a repeated key keeps
			// its last value.
			when (reader.selectName(options)) {
				0 -> type = nullableStringAdapter.fromJson(reader)
				1 -> master = nullableBooleanAdapter.fromJson(reader)
				2 -> item = nullableBooleanAdapter.fromJson(reader)
				3 -> option = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Type(
			type = type,
			master = master,
			item = item,
			option = option
		)
	}

	override fun toJson(writer: JsonWriter, value_: Type?) {
		// A null Type is rejected here; wrap the adapter with nullSafe() to write nulls.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("_type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("master")
		nullableBooleanAdapter.toJson(writer, value_.master)
		writer.name("item")
		nullableBooleanAdapter.toJson(writer, value_.item)
		writer.name("option")
		nullableBooleanAdapter.toJson(writer, value_.option)
		writer.endObject()
	}
}
