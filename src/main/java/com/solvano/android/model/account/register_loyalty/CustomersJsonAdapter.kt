/*
 * Converts Customers to and from a JSON object whose one recognised key, "customer", holds an
 * array of CustomerItem objects. fromJson skips other keys, records in mask0 whether "customer"
 * appeared, and builds the result directly or through a cached reflective defaults constructor;
 * toJson writes the key on every call.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class CustomersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer")

  /**
   * Requested as List<CustomerItem>, so each array element goes to whichever adapter this Moshi
   * instance resolves for CustomerItem.
   */
  private val customerListAdapter: JsonAdapter<List<CustomerItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerItem::class.java),
      emptySet(), "customer")

  @Volatile
  private var constructorRef: Constructor<Customers>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Customers").append(')')
    }

  override fun fromJson(reader: JsonReader): Customers = reader.run {
    var customer: List<CustomerItem?>? = null
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
            customer = customerListAdapter.fromJson(this)
            mask0 = mask0 and (1).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
        }
      }
    }
    endObject()
    // 0xFFFFFFFE means bit 0 was cleared, so "customer" was present, even as null; an object
    // without it leaves mask0 at -1 and the defaults constructor supplies the declared null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters were read, invoke the constructor directly.
      Customers(customer)
    } else {
      // The signature is the list followed by the int mask and the marker type; it is looked up
      // once and reused.
      val localConstructor: Constructor<Customers> = this@CustomersJsonAdapter.constructorRef ?:
          Customers::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CustomersJsonAdapter.constructorRef = it }
      localConstructor.newInstance(customer, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Customers?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("customer")
    customerListAdapter.toJson(this, value_.customer)
    endObject()
  }
}
