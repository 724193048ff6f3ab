/*
 * Converts between JSON objects and SlotConfigurationsItem values for Moshi, reading fifteen known
 * keys and writing the same fifteen back out. Reading matches each key against a prebuilt options
 * table and hands the value to a delegate adapter obtained from the Moshi instance. Each key it
 * sees clears one bit of a presence mask. When every key was seen, the primary constructor is
 * called directly. Otherwise Kotlin's synthetic defaults constructor is found by reflection,
 * cached in a volatile field, and given the mask so that absent parameters take their declared
 * defaults.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from the supplied Moshi instance when this adapter is built, so
 * that instance must already be able to produce adapters for Schedule, SlotContent and
 * AssignmentInformation.
 */
class SlotConfigurationsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SlotConfigurationsItem>(
    ) {
    /**
     * The position of a name in this list is the index selectName returns, and index i is paired
     * with mask bit 1 shl i in fromJson. Reordering or inserting a name means renumbering both the
     * when branches and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "template", "_type", "link", "description", "creation_date",
        "uuid", "enabled", "schedule", "slot_content", "default", "slot_id", "context",
        "assignment_information", "configuration_id", "last_modified"
    )

    /**
     * One delegate serves all ten string-valued keys. The last argument only labels the field in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "template")

    /**
     * Uses the boxed Boolean class so that a JSON null decodes to null instead of failing. Both
     * the enabled key and the default key share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableScheduleAdapter: JsonAdapter<Schedule?> =
        moshi.adapter(Schedule::class.java, emptySet(), "schedule")

    private val nullableSlotContentAdapter: JsonAdapter<SlotContent?> =
        moshi.adapter(SlotContent::class.java, emptySet(), "slotContent")

    private val nullableAssignmentInformationAdapter:
            JsonAdapter<AssignmentInformation?> =
        moshi.adapter(
            AssignmentInformation::class.java,
            emptySet(), "assignmentInformation"
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SlotConfigurationsItem").append(')')
    }

    /**
     * Holds the cached defaults constructor. It stays null until the first object with missing
     * keys is read, and concurrent first reads may each look it up before one store wins.
     */
    @Volatile
    private var constructorRef: Constructor<SlotConfigurationsItem>? = null

    /**
     * Expects the reader at the start of a JSON object and consumes it through endObject. A key
     * repeated in the input keeps its last value.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SlotConfigurationsItem {
        var template: String? = null
        var type: String? = null
        var link: String? = null
        var description: String? = null
        var creationDate: String? = null
        var uuid: String? = null
        var enabled: Boolean? = null
        var schedule: Schedule? = null
        var slotContent: SlotContent? = null
        var jsonMemberDefault: Boolean? = null
        var slotId: String? = null
        var context: String? = null
        var assignmentInformation: AssignmentInformation? = null
        var configurationId: String? = null
        var lastModified: String? = null
        // All bits start set, and each known key that is read clears its bit, so a set bit marks a
        // parameter that should fall back to its default. For example, input holding only uuid and
        // enabled yields -1 and not 32 and not 64, which is -97.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its default.
                    template = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }

                5 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }

                6 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }

                7 -> {
                    schedule = nullableScheduleAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }

                8 -> {
                    slotContent = nullableSlotContentAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }

                9 -> {
                    jsonMemberDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }

                10 -> {
                    slotId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }

                11 -> {
                    context = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2048.inv())
                }

                12 -> {
                    assignmentInformation =
                        nullableAssignmentInformationAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }

                13 -> {
                    configurationId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8192.inv())
                }

                14 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16384.inv())
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with the low fifteen bits cleared, meaning each of the fifteen keys
        // appeared at least once.
        if (mask == -32768) {
            return SlotConfigurationsItem(
                template = template,
                type = type,
                link = link,
                description = description,
                creationDate = creationDate,
                uuid = uuid,
                enabled = enabled,
                schedule = schedule,
                slotContent = slotContent,
                jsonMemberDefault = jsonMemberDefault,
                slotId = slotId,
                context = context,
                assignmentInformation = assignmentInformation,
                configurationId = configurationId,
                lastModified = lastModified
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            @Suppress("UNCHECKED_CAST")
            var constructor: Constructor<SlotConfigurationsItem>? = constructorRef
            if (constructor == null) {
                // The parameter list mirrors the fifteen properties in declaration order, followed
                // by the int mask and Moshi's marker type for the synthetic constructor. It has to
                // change whenever the data class's properties do.
                constructor = SlotConfigurationsItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Schedule::class.java, SlotContent::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, AssignmentInformation::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            // Arguments follow the same order as the lookup above. The mask tells the constructor
            // which of them to ignore in favour of defaults, and the trailing null fills the
            // marker slot.
            return constructor.newInstance(
                template, type, link, description, creationDate, uuid, 
                enabled, schedule, slotContent, jsonMemberDefault, slotId, context,
                assignmentInformation, configurationId, lastModified, mask, null
            )
        }
    }

    /**
     * Writes all fifteen keys in options order. Whether null properties appear as JSON null or are
     * omitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SlotConfigurationsItem?) {
        // A null item is rejected here rather than written as JSON null, so callers that need null
        // output must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        // The type property is written under _type, matching the key read at index 1.
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("schedule")
        nullableScheduleAdapter.toJson(writer, value_.schedule)
        writer.name("slot_content")
        nullableSlotContentAdapter.toJson(writer, value_.slotContent)
        // jsonMemberDefault is stored under the key default, the same key read at index 9.
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.jsonMemberDefault)
        writer.name("slot_id")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("assignment_information")
        nullableAssignmentInformationAdapter.toJson(
            writer,
            value_.assignmentInformation
        )
        writer.name("configuration_id")
        nullableStringAdapter.toJson(writer, value_.configurationId)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.endObject()
    }
}
