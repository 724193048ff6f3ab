/*
 * Converts between JSON objects and CustomerItem by reading and writing 27 snake_case keys, each
 * through a delegate Moshi adapter fetched once at construction. fromJson matches each incoming
 * key against a fixed name table and stores its value in a local. It also clears that key's bit in
 * an int mask. After the object closes, a fully cleared mask calls the ordinary constructor, while
 * any absent key routes through a reflectively looked-up defaults constructor that receives the
 * mask. The table order, the branch numbers, the bit positions and the constructor argument order
 * must stay aligned, and toJson writes every key in that same order.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the delegate adapters in the field initializers
 * below; no reference to it is kept as a property.
 */
class CustomerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerItem>() {
  /**
   * A key's position in this table is the index selectName returns, the when branch that handles
   * it and the mask bit it clears; for example "email" is entry 14, so it clears bit 14
   * (0xffffbfff).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated_on",
      "registered_by", "trackers", "firstname", "current_nps_status", "notes", "gender",
      "registered_on", "external_id", "source", "fraud_details", "type", "current_slab", "coupons",
      "email", "extended_fields", "lifetime_purchases", "identifiers", "custom_fields", "mobile",
      "registered_store", "registered_till", "transactions", "item_status", "lastname",
      "lifetime_points", "loyalty_points")

  /**
   * One String adapter serves every string-typed key; the third argument is only the property name
   * Moshi uses to label errors from the adapter lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updatedOn")

  /**
   * The Any-typed keys current_nps_status, gender and external_id decode to whatever Moshi's
   * built-in object adapter yields for the JSON value, such as a map, list, string, double or
   * boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "currentNpsStatus")

  /**
   * Shared by notes and identifiers; elements are untyped and may be null.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "notes")

  private val nullableFraudDetailsAdapter: JsonAdapter<FraudDetails?> =
      moshi.adapter(FraudDetails::class.java, emptySet(), "fraudDetails")

  private val nullableCouponsAdapter: JsonAdapter<Coupons?> = moshi.adapter(Coupons::class.java,
      emptySet(), "coupons")

  private val nullableExtendedFieldsAdapter: JsonAdapter<ExtendedFields?> =
      moshi.adapter(ExtendedFields::class.java, emptySet(), "extendedFields")

  /**
   * Int::class.javaObjectType selects the boxed Integer adapter, so a JSON null decodes to null
   * instead of failing; lifetime_purchases, lifetime_points and loyalty_points all use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lifetimePurchases")

  private val nullableCustomFieldsAdapter: JsonAdapter<CustomFields?> =
      moshi.adapter(CustomFields::class.java, emptySet(), "customFields")

  private val nullableRegisteredStoreAdapter: JsonAdapter<RegisteredStore?> =
      moshi.adapter(RegisteredStore::class.java, emptySet(), "registeredStore")

  private val nullableRegisteredTillAdapter: JsonAdapter<RegisteredTill?> =
      moshi.adapter(RegisteredTill::class.java, emptySet(), "registeredTill")

  private val nullableTransactionsAdapter: JsonAdapter<Transactions?> =
      moshi.adapter(Transactions::class.java, emptySet(), "transactions")

  private val nullableItemStatusAdapter: JsonAdapter<ItemStatus?> =
      moshi.adapter(ItemStatus::class.java, emptySet(), "itemStatus")

  @Volatile
  private var constructorRef: Constructor<CustomerItem>? = null

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(CustomerItem)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerItem").append(')')
  }

  /**
   * Each key overwrites its local, so a repeated key keeps its last value, and clears its bit; a
   * key holding JSON null therefore counts as supplied and yields null rather than the property's
   * default. There is no null guard, so a JSON null in place of the object makes beginObject
   * throw.
   */
  override fun fromJson(reader: JsonReader): CustomerItem? {
    var updatedOn: String? = null
    var registeredBy: String? = null
    var trackers: String? = null
    var firstname: String? = null
    var currentNpsStatus: Any? = null
    var notes: List<Any?>? = null
    var gender: Any? = null
    var registeredOn: String? = null
    var externalId: Any? = null
    var source: String? = null
    var fraudDetails: FraudDetails? = null
    var type: String? = null
    var currentSlab: String? = null
    var coupons: Coupons? = null
    var email: String? = null
    var extendedFields: ExtendedFields? = null
    var lifetimePurchases: Int? = null
    var identifiers: List<Any?>? = null
    var customFields: CustomFields? = null
    var mobile: String? = null
    var registeredStore: RegisteredStore? = null
    var registeredTill: RegisteredTill? = null
    var transactions: Transactions? = null
    var itemStatus: ItemStatus? = null
    var lastname: String? = null
    var lifetimePoints: Int? = null
    var loyaltyPoints: Int? = null
    // All 32 bits start set; bits 0 to 26 mark the 27 properties as not yet seen, and bits 27 to
    // 31 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the table index for a known key, or -1 for any other name.
      when (reader.selectName(options)) {
        // Clearing bit 0 turns mask0 from -1 (0xffffffff) into 0xfffffffe; every branch below
        // clears its own bit the same way.
        0 -> {
          updatedOn = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          registeredBy = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          trackers = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currentNpsStatus = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notes = nullableListOfNullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          gender = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          registeredOn = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          externalId = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          source = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          fraudDetails = nullableFraudDetailsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          currentSlab = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          coupons = nullableCouponsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          email = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          extendedFields = nullableExtendedFieldsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          lifetimePurchases = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          identifiers = nullableListOfNullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          customFields = nullableCustomFieldsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          registeredStore = nullableRegisteredStoreAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          registeredTill = nullableRegisteredTillAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          transactions = nullableTransactionsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          itemStatus = nullableItemStatusAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          lifetimePoints = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          loyaltyPoints = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unknown name and skipValue then discards its whole value, nested
          // or not, so unknown fields pass without error.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader sits just past this object, for example at
    // the next element of a customer array.
    reader.endObject()
    // 0xf8000000 has only bits 27 to 31 set, so every one of the 27 keys appeared and no default
    // is needed; the direct constructor call skips reflection.
    if (mask0 == 0xf8000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CustomerItem(
        updatedOn = updatedOn,
        registeredBy = registeredBy,
        trackers = trackers,
        firstname = firstname,
        currentNpsStatus = currentNpsStatus,
        notes = notes,
        gender = gender,
        registeredOn = registeredOn,
        externalId = externalId,
        source = source,
        fraudDetails = fraudDetails,
        type = type,
        currentSlab = currentSlab,
        coupons = coupons,
        email = email,
        extendedFields = extendedFields,
        lifetimePurchases = lifetimePurchases,
        identifiers = identifiers,
        customFields = customFields,
        mobile = mobile,
        registeredStore = registeredStore,
        registeredTill = registeredTill,
        transactions = transactions,
        itemStatus = itemStatus,
        lastname = lastname,
        lifetimePoints = lifetimePoints,
        loyaltyPoints = loyaltyPoints
      )
    } else {
      // Otherwise at least one key was missing. For example, input {"email":"x"} leaves mask0 =
      // 0xffffbfff, so bits 0 to 13 and 15 to 26 stay set and those 26 parameters take
      // CustomerItem's own defaults. The signature is the 27 property types in declaration order,
      // then an int mask and the default-constructor marker; it must match CustomerItem's
      // parameter list exactly, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
      val localConstructor: Constructor<CustomerItem> = this.constructorRef ?:
          CustomerItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Any::class.java, List::class.java, Any::class.java,
          String::class.java, Any::class.java, String::class.java, FraudDetails::class.java,
          String::class.java, String::class.java, Coupons::class.java, String::class.java,
          ExtendedFields::class.java, Int::class.javaObjectType, List::class.java,
          CustomFields::class.java, String::class.java, RegisteredStore::class.java,
          RegisteredTill::class.java, Transactions::class.java, ItemStatus::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the first lookup so later calls skip the reflective search.
        this.constructorRef = it
      }
      // mask0 is passed whole: each set bit tells the constructor to replace that argument with
      // its default, so the null locals in those positions are ignored, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
        updatedOn,
        registeredBy,
        trackers,
        firstname,
        currentNpsStatus,
        notes,
        gender,
        registeredOn,
        externalId,
        source,
        fraudDetails,
        type,
        currentSlab,
        coupons,
        email,
        extendedFields,
        lifetimePurchases,
        identifiers,
        customFields,
        mobile,
        registeredStore,
        registeredTill,
        transactions,
        itemStatus,
        lastname,
        lifetimePoints,
        loyaltyPoints,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all 27 keys on every call, in table order, whether or not a property is null; the
   * writer's serializeNulls setting decides whether null values appear in the output or their
   * names are dropped.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerItem?) {
    // A null item is rejected outright; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated_on")
    nullableStringAdapter.toJson(writer, value_.updatedOn)
    writer.name("registered_by")
    nullableStringAdapter.toJson(writer, value_.registeredBy)
    writer.name("trackers")
    nullableStringAdapter.toJson(writer, value_.trackers)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("current_nps_status")
    nullableAnyAdapter.toJson(writer, value_.currentNpsStatus)
    writer.name("notes")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.notes)
    writer.name("gender")
    nullableAnyAdapter.toJson(writer, value_.gender)
    writer.name("registered_on")
    nullableStringAdapter.toJson(writer, value_.registeredOn)
    writer.name("external_id")
    nullableAnyAdapter.toJson(writer, value_.externalId)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("fraud_details")
    nullableFraudDetailsAdapter.toJson(writer, value_.fraudDetails)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("current_slab")
    nullableStringAdapter.toJson(writer, value_.currentSlab)
    writer.name("coupons")
    nullableCouponsAdapter.toJson(writer, value_.coupons)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("extended_fields")
    nullableExtendedFieldsAdapter.toJson(writer, value_.extendedFields)
    writer.name("lifetime_purchases")
    nullableIntAdapter.toJson(writer, value_.lifetimePurchases)
    writer.name("identifiers")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.identifiers)
    writer.name("custom_fields")
    nullableCustomFieldsAdapter.toJson(writer, value_.customFields)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("registered_store")
    nullableRegisteredStoreAdapter.toJson(writer, value_.registeredStore)
    writer.name("registered_till")
    nullableRegisteredTillAdapter.toJson(writer, value_.registeredTill)
    writer.name("transactions")
    nullableTransactionsAdapter.toJson(writer, value_.transactions)
    writer.name("item_status")
    nullableItemStatusAdapter.toJson(writer, value_.itemStatus)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("lifetime_points")
    nullableIntAdapter.toJson(writer, value_.lifetimePoints)
    writer.name("loyalty_points")
    nullableIntAdapter.toJson(writer, value_.loyaltyPoints)
    // Closes the object opened above, after each delegate adapter has written one complete value
    // per name.
    writer.endObject()
  }
}
