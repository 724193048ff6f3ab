/*
 * Converts Root to and from a JSON object whose only handled key is "customer", decoding its array
 * through a List adapter built for CustomerItemRegister elements. A missing key is handled as in
 * the other adapters: its mask bit stays set and a cached defaults constructor fills the field.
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
 * [JsonAdapter] for [Root].
 */
public class RootJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Root>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer")

    /**
     * The parameterized List<CustomerItemRegister> type makes Moshi return a collection adapter
     * rather than one for a single object.
     */
    private val nullableListOfNullableCustomerItemRegisterAdapter: JsonAdapter<List<CustomerItemRegister?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomerItemRegister::class.java), emptySet(), "customer")

    @Volatile
    private var constructorRef: Constructor<Root>? = null

    override fun fromJson(reader: JsonReader): Root {
        var customer: List<CustomerItemRegister?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { customer = nullableListOfNullableCustomerItemRegisterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With one field only bit 0 matters. 0xfffffffe means "customer" was read; an object
        // without it keeps -1 and goes through the defaults constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return Root(
                customer = customer
            )
        } else {
            val localConstructor: Constructor<Root> = this.constructorRef ?:
                Root::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                customer,
                mask0,
                null
            )
        }
    }

    /**
     * Always emits the "customer" key, passing a null list on to the list adapter; a null Root
     * throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: Root?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        nullableListOfNullableCustomerItemRegisterAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }

    /**
     * 26 matches the length of "GeneratedJsonAdapter(Root)": 21 + 4 + 1 characters.
     */
    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Root").append(')')
        }
}
