/*
 * Reads and writes Response as a JSON object with "customers" and "status", handing each value to
 * the adapter Moshi supplies for its type. fromJson clears one mask bit per key found and falls
 * back to a cached defaults constructor when a key is missing. toJson writes both keys and throws
 * on a null Response.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Response].
 */
public class ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customers", "status")

    private val nullableCustomersAdapter: JsonAdapter<Customers?> =
        moshi.adapter(Customers::class.java, emptySet(), "customers")

    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun fromJson(reader: JsonReader): Response {
        var customers: Customers? = null
        var status: Status? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "customers" and 1 is "status"; -1 covers any other key, whose name and
            // value are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> { customers = nullableCustomersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> { status = nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc. A body with only "status" leaves 0xfffffffe, so bit
        // 0 tells the constructor to default customers to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return Response(
                customers = customers,
                status = status
            )
        } else {
            // The cached constructor takes customers, status, the int mask and a marker that is
            // passed as null.
            val localConstructor: Constructor<Response> = this.constructorRef ?:
                Response::class.java.getDeclaredConstructor(Customers::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                customers,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customers")
        nullableCustomersAdapter.toJson(writer, value_.customers)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the built string: 21 + 8 + 1 characters.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Response").append(')')
        }
}
