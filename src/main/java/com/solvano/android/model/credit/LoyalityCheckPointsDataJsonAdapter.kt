/*
 * Reads and writes LoyalityCheckPointsData as a JSON object through Moshi. fromJson matches each
 * key against one selectName table, keeps each value in a local variable, and records in a bit
 * mask which optional keys appeared. After the object closes, it calls the primary constructor
 * directly or, if some optional keys were absent, a cached reflective constructor that takes the
 * mask so the class's defaults fill the gaps. toJson writes all eighteen properties back in one
 * fixed order with the same delegate adapters.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyalityCheckPointsDataJsonAdapter(moshi: Moshi) :
		JsonAdapter<LoyalityCheckPointsData>() {
	/**
	 * selectName returns a key's position in this list, so this order must match the when branches
	 * in fromJson and the bit each branch clears: index n clears bit 1 shl n, as index 2 clears 4.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("coupon", "creditNote",
			"currentSlab", "email", "externalId", "firstname", "gender", "lastname",
			"lifetimePoints", "lifetimePurchases", "loyaltyPoints", "mobileNumber", "openPoints",
			"registeredBy", "registeredOn", "source", "type", "updatedOn")

	private val listOfCouponAdapter: JsonAdapter<List<Coupon>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, Coupon::class.java), emptySet(), "coupon")

	private val listOfCreditNoteAdapter: JsonAdapter<List<CreditNote>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, CreditNote::class.java), emptySet(), "creditNote")

	/**
	 * This one delegate serves every String property, not only currentSlab, and the Double
	 * delegate below likewise serves all four point and purchase fields.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java, emptySet(), "currentSlab")

	private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
			Any::class.java, emptySet(), "externalId")

	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
			Double::class.javaObjectType, emptySet(), "lifetimePoints")

	@Volatile
	private var constructorRef: Constructor<LoyalityCheckPointsData>? = null

	override fun fromJson(reader: JsonReader): LoyalityCheckPointsData? {
		reader.beginObject()
		// The mask starts with every bit set, and each optional key seen clears its bit, so a bit
		// still set means that argument was absent and should take its default; bits 0 and 1
		// (coupon, creditNote) are never cleared.
		var mask = -1
		var coupon: List<Coupon>? = null
		var creditNote: List<CreditNote>? = null
		var currentSlab: String? = null
		var email: String? = null
		var externalId: Any? = null
		var firstname: String? = null
		var gender: String? = null
		var lastname: String? = null
		var lifetimePoints: Double? = null
		var lifetimePurchases: Double? = null
		var loyaltyPoints: Double? = null
		var mobileNumber: String? = null
		var openPoints: Double? = null
		var registeredBy: String? = null
		var registeredOn: String? = null
		var source: String? = null
		var type: String? = null
		var updatedOn: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// coupon and creditNote are required: an explicit JSON null fails here, and an
					// absent key fails after the loop; a repeated key simply overwrites the
					// earlier value.
					coupon = listOfCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"coupon", "coupon", reader)
				}
				1 -> {
					creditNote = listOfCreditNoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"creditNote", "creditNote", reader)
				}
				2 -> {
					currentSlab = nullableStringAdapter.fromJson(reader)
					// The bit is cleared even when the value is JSON null, so an explicit null
					// reaches the constructor as null rather than as the default.
					mask = mask and (4.inv())
				}
				3 -> {
					email = nullableStringAdapter.fromJson(reader)
					mask = mask and (8.inv())
				}
				4 -> {
					externalId = nullableAnyAdapter.fromJson(reader)
					mask = mask and (16.inv())
				}
				5 -> {
					firstname = nullableStringAdapter.fromJson(reader)
					mask = mask and (32.inv())
				}
				6 -> {
					gender = nullableStringAdapter.fromJson(reader)
					mask = mask and (64.inv())
				}
				7 -> {
					lastname = nullableStringAdapter.fromJson(reader)
					mask = mask and (128.inv())
				}
				8 -> {
					lifetimePoints = nullableDoubleAdapter.fromJson(reader)
					mask = mask and (256.inv())
				}
				9 -> {
					lifetimePurchases = nullableDoubleAdapter.fromJson(reader)
					mask = mask and (512.inv())
				}
				10 -> {
					loyaltyPoints = nullableDoubleAdapter.fromJson(reader)
					mask = mask and (1024.inv())
				}
				11 -> {
					mobileNumber = nullableStringAdapter.fromJson(reader)
					mask = mask and (2048.inv())
				}
				12 -> {
					openPoints = nullableDoubleAdapter.fromJson(reader)
					mask = mask and (4096.inv())
				}
				13 -> {
					registeredBy = nullableStringAdapter.fromJson(reader)
					mask = mask and (8192.inv())
				}
				14 -> {
					registeredOn = nullableStringAdapter.fromJson(reader)
					mask = mask and (16384.inv())
				}
				15 -> {
					source = nullableStringAdapter.fromJson(reader)
					mask = mask and (32768.inv())
				}
				16 -> {
					type = nullableStringAdapter.fromJson(reader)
					mask = mask and (65536.inv())
				}
				17 -> {
					updatedOn = nullableStringAdapter.fromJson(reader)
					mask = mask and (131072.inv())
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -262141 has every bit set except bits 2–17, meaning all sixteen optional keys were
		// present and no defaults are needed. For example, if only email is missing, bit 3 (8)
		// stays set, mask becomes -262133, and the else branch runs.
		if (mask == -262141) {
			return LoyalityCheckPointsData(coupon ?: throw Util.missingProperty("coupon", "coupon",
					reader), creditNote ?: throw Util.missingProperty("creditNote", "creditNote",
					reader), currentSlab, email, externalId, firstname, gender, lastname,
					lifetimePoints, lifetimePurchases, loyaltyPoints, mobileNumber, openPoints,
					registeredBy, registeredOn, source, type, updatedOn)
		} else {
			// These parameter types must mirror the data class's properties in declaration order,
			// followed by the Int mask and the marker type; changing a property's type or order
			// makes this lookup fail at runtime.
			val localConstructor: Constructor<LoyalityCheckPointsData> = this.constructorRef
					?: LoyalityCheckPointsData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
							String::class.java, String::class.java, Any::class.java, String::class.java, String::class.java,
							String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
							Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
							String::class.java, String::class.java, String::class.java, String::class.java,
							String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
						this.constructorRef = it
					}
			// The mask tells the synthetic constructor which arguments to replace with defaults,
			// and the trailing null fills the marker parameter.
			return localConstructor.newInstance(coupon ?: throw Util.missingProperty("coupon",
					"coupon", reader), creditNote ?: throw Util.missingProperty("creditNote",
					"creditNote", reader), currentSlab, email, externalId, firstname, gender, lastname,
					lifetimePoints, lifetimePurchases, loyaltyPoints, mobileNumber, openPoints,
					registeredBy, registeredOn, source, type, updatedOn, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: LoyalityCheckPointsData?) {
		// A null value is rejected here, so callers that need null output must wrap the adapter
		// with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Every key is written, including those with null values; whether null entries stay in the
		// output depends on the writer's serializeNulls setting.
		writer.name("coupon")
		listOfCouponAdapter.toJson(writer, value_.coupon)
		writer.name("creditNote")
		listOfCreditNoteAdapter.toJson(writer, value_.creditNote)
		writer.name("currentSlab")
		nullableStringAdapter.toJson(writer, value_.currentSlab)
		writer.name("email")
		nullableStringAdapter.toJson(writer, value_.email)
		writer.name("externalId")
		nullableAnyAdapter.toJson(writer, value_.externalId)
		writer.name("firstname")
		nullableStringAdapter.toJson(writer, value_.firstname)
		writer.name("gender")
		nullableStringAdapter.toJson(writer, value_.gender)
		writer.name("lastname")
		nullableStringAdapter.toJson(writer, value_.lastname)
		writer.name("lifetimePoints")
		nullableDoubleAdapter.toJson(writer, value_.lifetimePoints)
		writer.name("lifetimePurchases")
		nullableDoubleAdapter.toJson(writer, value_.lifetimePurchases)
		writer.name("loyaltyPoints")
		nullableDoubleAdapter.toJson(writer, value_.loyaltyPoints)
		writer.name("mobileNumber")
		nullableStringAdapter.toJson(writer, value_.mobileNumber)
		writer.name("openPoints")
		nullableDoubleAdapter.toJson(writer, value_.openPoints)
		writer.name("registeredBy")
		nullableStringAdapter.toJson(writer, value_.registeredBy)
		writer.name("registeredOn")
		nullableStringAdapter.toJson(writer, value_.registeredOn)
		writer.name("source")
		nullableStringAdapter.toJson(writer, value_.source)
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("updatedOn")
		nullableStringAdapter.toJson(writer, value_.updatedOn)
		writer.endObject()
	}

	/**
	 * Names the adapter and its target type for debugging; 45 is only the builder's starting
	 * capacity.
	 */
	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("LoyalityCheckPointsData").append(')')
	}
}
