/*
 * Converts CustomerItem to and from JSON through Moshi, pairing the 21 snake_case keys in options
 * with CustomerItem's constructor arguments in the same order. fromJson accepts keys in any order,
 * decodes each value with a delegate adapter fetched once from the Moshi instance, and tracks in a
 * bitmask which keys were present. If every key was present it calls the constructor directly;
 * otherwise it passes the mask to Kotlin's default-arguments constructor, found by reflection once
 * and cached in constructorRef. toJson writes each field back under the same keys.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.solvano.android.model.account.CustomFields

public class CustomerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerItem>() {
  /**
   * selectName returns a key's position in this list, and fromJson uses that position both as its
   * when branch and as the bit it clears in the mask, which must match the parameter position in
   * CustomerItem's constructor; inserting or reordering a key here without updating both breaks
   * the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated_on", "firstname",
      "subscriptions", "extended_fields", "lifetime_purchases", "custom_fields", "tier_expiry_date",
      "points_summaries", "mobile", "registered_on", "external_id", "source", "type",
      "item_status", "current_slab", "lastname", "side_effects", "lifetime_points", "loyalty_points",
      "user_id", "email")

  /**
   * One instance handles every String field (updated_on, firstname, tier_expiry_date, mobile,
   * registered_on, source, type, current_slab, lastname), not only the one named in the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "updatedOn")

  private val subscriptionsAdapter: JsonAdapter<Subscriptions?> =
      moshi.adapter(Subscriptions::class.java, emptySet(), "subscriptions")

  private val extendedFieldsAdapter: JsonAdapter<ExtendedFields?> =
      moshi.adapter(ExtendedFields::class.java, emptySet(), "extendedFields")

  /**
   * The boxed Integer type lets lifetime_purchases, lifetime_points, loyalty_points and user_id
   * hold null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "lifetimePurchases")

  private val customFieldsAdapter: JsonAdapter<CustomFields?> =
      moshi.adapter(CustomFields::class.java, emptySet(), "customFields")

  private val pointsSummariesAdapter: JsonAdapter<PointsSummaries?> =
      moshi.adapter(PointsSummaries::class.java, emptySet(), "pointsSummaries")

  /**
   * Shared by external_id and email, which are typed Any, so their decoded value keeps whatever
   * JSON shape arrives.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "externalId")

  private val itemStatusAdapter: JsonAdapter<ItemStatus?> =
      moshi.adapter(ItemStatus::class.java, emptySet(), "itemStatus")

  private val sideEffectsAdapter: JsonAdapter<SideEffects?> =
      moshi.adapter(SideEffects::class.java, emptySet(), "sideEffects")

  @Volatile
  private var constructorRef: Constructor<CustomerItem>? = null

  /**
   * The capacity 34 is the exact length of the label built below.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerItem").append(')')
    }

  /**
   * Every local starts as null, so a missing key can be told apart from a JSON null only through
   * the mask, not through the value.
   */
  override fun fromJson(reader: JsonReader): CustomerItem = reader.run {
    var updatedOn: String? = null
    var firstname: String? = null
    var subscriptions: Subscriptions? = null
    var extendedFields: ExtendedFields? = null
    var lifetimePurchases: Int? = null
    var customFields: CustomFields? = null
    var tierExpiryDate: String? = null
    var pointsSummaries: PointsSummaries? = null
    var mobile: String? = null
    var registeredOn: String? = null
    var externalId: Any? = null
    var source: String? = null
    var type: String? = null
    var itemStatus: ItemStatus? = null
    var currentSlab: String? = null
    var lastname: String? = null
    var sideEffects: SideEffects? = null
    var lifetimePoints: Int? = null
    var loyaltyPoints: Int? = null
    var userId: Int? = null
    var email: Any? = null
    // All 32 bits start set; bit i still set at the end means the key at options index i never
    // appeared, and bits 21 to 31 stay set.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A key holding JSON null still clears its bit, so whatever the delegate returns replaces
        // the default; a repeated key overwrites the earlier value and clears the same bit again.
        0 -> {
            updatedOn = stringAdapter.fromJson(this)
            mask = mask and (1).inv()
        }
        1 -> {
            firstname = stringAdapter.fromJson(this)
            mask = mask and (1 shl 1).inv()
        }
        2 -> {
            subscriptions = subscriptionsAdapter.fromJson(this)
            mask = mask and (1 shl 2).inv()
        }
        3 -> {
            extendedFields = extendedFieldsAdapter.fromJson(this)
            mask = mask and (1 shl 3).inv()
        }
        4 -> {
            lifetimePurchases = intAdapter.fromJson(this)
            mask = mask and (1 shl 4).inv()
        }
        5 -> {
            customFields = customFieldsAdapter.fromJson(this)
            mask = mask and (1 shl 5).inv()
        }
        6 -> {
            tierExpiryDate = stringAdapter.fromJson(this)
            mask = mask and (1 shl 6).inv()
        }
        7 -> {
            pointsSummaries = pointsSummariesAdapter.fromJson(this)
            mask = mask and (1 shl 7).inv()
        }
        8 -> {
            mobile = stringAdapter.fromJson(this)
            mask = mask and (1 shl 8).inv()
        }
        9 -> {
            registeredOn = stringAdapter.fromJson(this)
            mask = mask and (1 shl 9).inv()
        }
        10 -> {
            externalId = anyAdapter.fromJson(this)
            mask = mask and (1 shl 10).inv()
        }
        11 -> {
            source = stringAdapter.fromJson(this)
            mask = mask and (1 shl 11).inv()
        }
        12 -> {
            type = stringAdapter.fromJson(this)
            mask = mask and (1 shl 12).inv()
        }
        13 -> {
            itemStatus = itemStatusAdapter.fromJson(this)
            mask = mask and (1 shl 13).inv()
        }
        14 -> {
            currentSlab = stringAdapter.fromJson(this)
            mask = mask and (1 shl 14).inv()
        }
        15 -> {
            lastname = stringAdapter.fromJson(this)
            mask = mask and (1 shl 15).inv()
        }
        16 -> {
            sideEffects = sideEffectsAdapter.fromJson(this)
            mask = mask and (1 shl 16).inv()
        }
        17 -> {
            lifetimePoints = intAdapter.fromJson(this)
            mask = mask and (1 shl 17).inv()
        }
        18 -> {
            loyaltyPoints = intAdapter.fromJson(this)
            mask = mask and (1 shl 18).inv()
        }
        19 -> {
            userId = intAdapter.fromJson(this)
            mask = mask and (1 shl 19).inv()
        }
        20 -> {
            email = anyAdapter.fromJson(this)
            mask = mask and (1 shl 20).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
        }
      }
    }
    endObject()
    // 0xFFE00000 has exactly bits 0 to 20 cleared, so this branch runs only when all 21 keys
    // appeared. For example, an object holding only firstname and email clears bits 1 and 20,
    // leaving 0xFFEFFFFD, and takes the reflective path.
    if (mask == 0xFFE00000.toInt()) {
      // All parameters were read, invoke the constructor directly.
      CustomerItem(updatedOn, firstname, subscriptions, extendedFields, lifetimePurchases,
          customFields, tierExpiryDate, pointsSummaries, mobile, registeredOn, externalId, source,
          type, itemStatus, currentSlab, lastname, sideEffects, lifetimePoints, loyaltyPoints,
          userId, email)
    } else {
      // The types must mirror CustomerItem's constructor in order, followed by the primitive int
      // mask and the marker type; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException on the first decode that misses a key.
      val localConstructor: Constructor<CustomerItem> = this@CustomerItemJsonAdapter.constructorRef
          ?: CustomerItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          Subscriptions::class.java, ExtendedFields::class.java, Int::class.javaObjectType,
          CustomFields::class.java, String::class.java, PointsSummaries::class.java,
          String::class.java, String::class.java, Any::class.java,  String::class.java,
          String::class.java, ItemStatus::class.java, String::class.java, String::class.java,
          SideEffects::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@CustomerItemJsonAdapter.constructorRef = it
      }
      // Each parameter whose bit is still set receives CustomerItem's declared default instead of
      // the null held in its local.
      localConstructor.newInstance(
        updatedOn,
        firstname,
        subscriptions,
        extendedFields,
        lifetimePurchases,
        customFields,
        tierExpiryDate,
        pointsSummaries,
        mobile,
        registeredOn,
        externalId,
        source,
        type,
        itemStatus,
        currentSlab,
        lastname,
        sideEffects,
        lifetimePoints,
        loyaltyPoints,
        userId,
        email,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerItem?): Unit = writer.run {
    // Null is rejected rather than written as JSON null, leaving that case to a nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 21 keys are written in options order on every call; whether null-valued keys appear
    // depends on the writer's serializeNulls setting.
    beginObject()
    name("updated_on")
    stringAdapter.toJson(this, value_.updatedOn)
    name("firstname")
    stringAdapter.toJson(this, value_.firstname)
    name("subscriptions")
    subscriptionsAdapter.toJson(this, value_.subscriptions)
    name("extended_fields")
    extendedFieldsAdapter.toJson(this, value_.extendedFields)
    name("lifetime_purchases")
    intAdapter.toJson(this, value_.lifetimePurchases)
    name("custom_fields")
    customFieldsAdapter.toJson(this, value_.customFields)
    name("tier_expiry_date")
    stringAdapter.toJson(this, value_.tierExpiryDate)
    name("points_summaries")
    pointsSummariesAdapter.toJson(this, value_.pointsSummaries)
    name("mobile")
    stringAdapter.toJson(this, value_.mobile)
    name("registered_on")
    stringAdapter.toJson(this, value_.registeredOn)
    name("external_id")
    anyAdapter.toJson(this, value_.externalId)
    name("source")
    stringAdapter.toJson(this, value_.source)
    name("type")
    stringAdapter.toJson(this, value_.type)
    name("item_status")
    itemStatusAdapter.toJson(this, value_.itemStatus)
    name("current_slab")
    stringAdapter.toJson(this, value_.currentSlab)
    name("lastname")
    stringAdapter.toJson(this, value_.lastname)
    name("side_effects")
    sideEffectsAdapter.toJson(this, value_.sideEffects)
    name("lifetime_points")
    intAdapter.toJson(this, value_.lifetimePoints)
    name("loyalty_points")
    intAdapter.toJson(this, value_.loyaltyPoints)
    name("user_id")
    intAdapter.toJson(this, value_.userId)
    name("email")
    anyAdapter.toJson(this, value_.email)
    endObject()
  }
}
