/*
 * Serialises FraudDetails as a JSON object with four snake_case keys mapped to camelCase
 * properties, all handled by one nullable String adapter. While reading, each recognised key
 * clears its own bit of mask0, and unknown keys are skipped along with their values. If all four
 * low bits are cleared, leaving -16, the plain constructor runs. Any missing key sends the values
 * and mask to the defaults constructor, which is looked up once and kept in constructorRef.
 * Writing emits all four names in a fixed order.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FraudDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<FraudDetails>() {
    /**
     * Order matters here: selectName returns 0 to 3 in this sequence, and the when branches map
     * those indexes to the bits worth 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("modified_on", "reason", "marked_by", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifiedOn")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("FraudDetails").append(')') }

    @Volatile
    private var constructorRef: Constructor<FraudDetails>? = null

    override fun fromJson(reader: JsonReader): FraudDetails? {
        var modifiedOn: String? = null
        var reason: String? = null
        var markedBy: String? = null
        var status: String? = null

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
                    modifiedOn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    markedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()

        // For example, {"reason":"a","status":"b"} clears the bits worth 2 and 8, giving -11.
        // Since that is not -16, the reflective path runs, and the bits worth 1 and 4 are still
        // set, so modifiedOn and markedBy take their defaults.
        return if (mask0 == -16) {
            FraudDetails(
                modifiedOn,
                reason,
                markedBy,
                status
            )
        } else {
            // The parameter types must match the properties in declaration order, followed by the
            // Int mask and the marker type. Otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?:
                    FraudDetails::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            localConstructor.newInstance(
                    modifiedOn,
                    reason,
                    markedBy,
                    status,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FraudDetails?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("modified_on")
        nullableStringAdapter.toJson(writer, value_.modifiedOn)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("marked_by")
        nullableStringAdapter.toJson(writer, value_.markedBy)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
