/*
 * Converts HitsItem2 objects to and from JSON with Moshi. fromJson matches each key against a
 * fixed option list, hands the value to a list adapter or a string adapter, and clears one bit per
 * seen property in a mask. When all seven bits are cleared, the primary constructor builds the
 * object. Otherwise the mask goes to Kotlin's default-argument constructor, which is found by
 * reflection on first need and then cached. toJson writes all seven properties in the same fixed
 * order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HitsItem2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<HitsItem2>() {

    /**
     * The order here fixes the indexes selectName returns, so branches 0 to 6 in fromJson and
     * their bit values 1 to 64 must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slot_configurations",
        "slot_id",
        "_type",
        "link",
        "context_type",
        "description",
        "_resource_state")

    /**
     * Built from a parameterized type so the element type SlotConfigurationsItem is kept; a raw
     * List class alone would lose it.
     */
    private val nullableListOfNullableSlotConfigurationsItemAdapter:
            JsonAdapter<List<SlotConfigurationsItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SlotConfigurationsItem::class.java), emptySet(),
        "slotConfigurations")

    /**
     * One string adapter is reused for all six string properties, not only slotId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slotId")

    /**
     * Filled lazily in fromJson; volatile so a constructor stored by one thread is seen by others,
     * though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<HitsItem2>? = null

    override fun toString(): String {
        // 31 is the exact length of the result: 21 characters for the prefix, 9 for the class name
        // and 1 for the closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("HitsItem2").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HitsItem2 {
        var slotConfigurations: List<SlotConfigurationsItem?>? = null
        var slotId: String? = null
        var type: String? = null
        var link: String? = null
        var contextType: String? = null
        var description: String? = null
        var resourceState: String? = null
        // Starts with every bit set; each seen key clears its own bit, so a low bit still set
        // means that property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slotConfigurations =
                        nullableListOfNullableSlotConfigurationsItemAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null also clears it, so the parsed null is
                    // passed on rather than the default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    slotId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    contextType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    resourceState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed too, or the next hasNext would land on this unknown
                    // key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low seven bits are cleared here, meaning all seven keys were seen; for example,
        // an object lacking only link leaves mask0 at 0xffffff88 and falls to the else branch.
        if (mask0 == 0xffffff80.toInt()) {
            return HitsItem2(
                slotConfigurations = slotConfigurations,
                slotId = slotId,
                type = type,
                link = link,
                contextType = contextType,
                description = description,
                resourceState = resourceState
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults
            var localConstructor: Constructor<HitsItem2>? = this.constructorRef
            if (localConstructor == null) {
                // The seven property types are followed by the int mask and the marker, matching
                // the signature Kotlin gives its default-argument constructor; any mismatch makes
                // this lookup throw.
                localConstructor = HitsItem2::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java,String::class.java,
                    String::class.java,String::class.java,String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(slotConfigurations,slotId,type,link,contextType,description,resourceState, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: HitsItem2?) {
        if (value_ == null) {
            // A null value is rejected here; the message points callers to nullSafe for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with the same names and order as options, so output read back fills the
        // same properties.
        writer.name("slot_configurations")
        nullableListOfNullableSlotConfigurationsItemAdapter.toJson(writer, value_.slotConfigurations)
        writer.name("slot_id")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("context_type")
        nullableStringAdapter.toJson(writer, value_.contextType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("_resource_state")
        nullableStringAdapter.toJson(writer, value_.resourceState)
        writer.endObject()
    }
}
