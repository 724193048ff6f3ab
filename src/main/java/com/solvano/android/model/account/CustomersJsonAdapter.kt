/*
 * Converts a Customers object to and from a JSON object whose only recognised key is "customer".
 * The list under that key is read and written through a Moshi list adapter. Reading walks the
 * object once and records in a bit mask which keys appeared. It then either calls the constructor
 * directly, or passes the mask to Kotlin's default-arguments constructor, which it finds by
 * reflection and caches. Writing always emits the single key.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomersJsonAdapter(moshi: Moshi) : JsonAdapter<Customers>() {
    /**
     * selectName returns 0 for "customer" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer")

    private val nullableListOfNullableCustomerItemAdapter:
            JsonAdapter<List<CustomerItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomerItem::class.java),
            emptySet(), "customer")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Customers").append(')') }

    @Volatile
    private var constructorRef: Constructor<Customers>? = null

    override fun fromJson(reader: JsonReader): Customers? {
        var customer: List<CustomerItem?>? = null

        // All bits start set, and a set bit means the property was absent and takes its declared
        // default. Reading "customer" clears bit 0, which leaves -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customer = nullableListOfNullableCustomerItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()

        // The direct constructor runs only when every property was present. A repeated key just
        // overwrites the value read before it.
        return if (mask0 == -2) {
            Customers(
                customer
            )
        } else {
            val localConstructor = constructorRef ?:
                    Customers::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            localConstructor.newInstance(
                    customer,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Customers?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customer")
        nullableListOfNullableCustomerItemAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }
}
