/*
 * Converts Response to and from JSON with Moshi and hands the status and points values to their
 * own adapters. fromJson records in a bit mask which of the two keys appeared and calls the plain
 * constructor only when both did. Otherwise it calls the mask-taking constructor, which is cached
 * in constructorRef. toJson always writes both keys.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.solvano.android.model.account.register_loyalty.Status

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {

    /**
     * Index 0 is status and index 1 is points, which matches the when branches and mask bits 0 and
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "status", "points")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi
            .adapter(Status::class.java, emptySet(), "status")

    private val nullablePointsAdapter: JsonAdapter<Points?> = moshi.
    adapter(Points::class.java, emptySet(), "points")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Response").append(')') }

    override fun fromJson(reader: JsonReader): Response {
        var status: Status? = null
        var points: Points? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStatusAdapter.fromJson(reader).also { mask = mask and 0b1.inv() }
                }
                1 -> {
                    points = nullablePointsAdapter.fromJson(reader).also { mask = mask and 0b10.inv() }
                }
                -1 -> {
                    // Keys other than status and points are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0b11.inv() is -4, so a match means both bits were cleared and both keys were read.
        // Example: a body with only status leaves mask at -2, so the reflective path runs.
        return if (mask == 0b11.inv()) {
            Response(status, points)

        } else {
            // The lookup asks for the two property types plus an Int mask and a marker parameter,
            // which receive mask and null below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: Response::class.java.getDeclaredConstructor(Status::class.java,
                    Points::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(status, points, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        // Null input throws instead of writing a JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("points")
        nullablePointsAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
