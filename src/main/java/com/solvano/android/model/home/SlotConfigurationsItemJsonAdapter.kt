/*
 * Reads and writes a slot configuration object as JSON with Moshi, mapping sixteen JSON keys onto
 * SlotConfigurationsItem properties. Adapters are created once from the Moshi instance, one per
 * value type, and each is reused for every field of that type. fromJson walks the object key by
 * key and records each key it finds by clearing a bit in an int mask. It then calls the primary
 * constructor when every key was seen. Otherwise it calls the Kotlin defaults constructor, found
 * once by reflection and cached, so that absent keys take their declared defaults. toJson writes
 * all sixteen keys in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotConfigurationsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SlotConfigurationsItem>() {
    /**
     * The index of a name in this list is what selectName returns. That index must stay aligned
     * with the when branches in fromJson and with the bit each branch clears: index n clears bit 1
     * shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "template",
            "_type",
            "link",
            "creation_date",
            "uuid",
            "enabled",
            "schedule",
            "slot_content",
            "callout_msg",
            "default",
            "slot_id",
            "context",
            "assignment_information",
            "configuration_id",
            "last_modified",
            "customer_groups",
        )

    /**
     * One adapter serves every String field. The last argument only labels Moshi's lookup errors,
     * so it says "template" even though link, uuid and the other string fields use the same
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "template",
        )

    /**
     * Uses the boxed Boolean type so that a JSON null can be read; enabled and default share this
     * adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enabled",
        )

    private val nullableScheduleAdapter: JsonAdapter<Schedule?> =
        moshi.adapter(
            Schedule::class.java,
            emptySet(),
            "schedule",
        )

    private val nullableSlotContentAdapter: JsonAdapter<SlotContent?> =
        moshi.adapter(
            SlotContent::class.java,
            emptySet(),
            "slotContent",
        )

    private val nullableCallOutMsgAdapter: JsonAdapter<CallOutMsg?> =
        moshi.adapter(
            CallOutMsg::class.java,
            emptySet(),
            "callOut_msg",
        )

    private val nullableAssignmentInformationAdapter: JsonAdapter<com.solvano.android.model.home.AssignmentInformation?> =
        moshi.adapter(
            AssignmentInformation::class.java,
            emptySet(),
            "assignmentInformation",
        )

    /**
     * Reads customer_groups as a List of String; a JSON null yields a null list rather than an
     * empty one.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "customerGroups",
        )

    /**
     * Holds the defaults constructor after the first lookup. It is volatile so a reference stored
     * by one thread is visible to others; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SlotConfigurationsItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SlotConfigurationsItem)"

    override fun fromJson(reader: JsonReader): SlotConfigurationsItem? {
        var template: String? = null
        var _type: String? = null
        var link: String? = null
        var creationDate: String? = null
        var uuid: String? = null
        var enabled: Boolean? = null
        var schedule: Schedule? = null
        var slotContent: SlotContent? = null
        var callOut_msg: CallOutMsg? = null
        var default: Boolean? = null
        var slotId: String? = null
        var context: String? = null
        var assignmentInformation: com.solvano.android.model.home.AssignmentInformation? = null
        var configurationId: String? = null
        var lastModified: String? = null
        var customerGroups: List<String>? = null
        // Starts with all 32 bits set, and each key seen clears its own bit, so any bits still set
        // in the low 16 mark properties absent from the JSON. A key present with a null value
        // still clears its bit, so null is passed rather than the default.
        var mask = -1
        reader.beginObject()
        // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
        // not change.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    template = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    schedule = nullableScheduleAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    slotContent = nullableSlotContentAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    callOut_msg = nullableCallOutMsgAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    slotId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    context = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    assignmentInformation = nullableAssignmentInformationAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }

                13 -> {
                    configurationId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }

                15 -> {
                    customerGroups = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00008000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all sixteen keys were read, only the upper 16 bits remain set: -1 with bits 0 to 15
        // cleared is 0xffff0000. In that case the primary constructor can take every value exactly
        // as read.
        if (mask == 0xffff0000.toInt()) {
            return SlotConfigurationsItem(
                template = template,
                type = _type,
                link = link,
                creationDate = creationDate,
                uuid = uuid,
                enabled = enabled,
                schedule = schedule,
                slotContent = slotContent,
                callOut_msg = callOut_msg,
                default = default,
                slotId = slotId,
                context = context,
                assignmentInformation = assignmentInformation,
                configurationId = configurationId,
                lastModified = lastModified,
                customerGroups = customerGroups,
            )
        } else {
            // Reached when some key was missing. For example, JSON with only template and uuid
            // leaves mask -1 & ~0x1 & ~0x10 = 0xffffffee, and the bits still set tell the
            // constructor to use declared defaults for the other fourteen properties. The
            // parameter types must match the property order exactly, using boxed Booleans,
            // followed by the int mask and the marker class.
            val localConstructor: Constructor<SlotConfigurationsItem> =
                this.constructorRef ?:
                    SlotConfigurationsItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Schedule::class.java,
                        SlotContent::class.java,
                        CallOutMsg::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        com.solvano.android.model.home.AssignmentInformation::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments follow the same order as the parameter types. Values for properties whose
            // mask bit is set are replaced by defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                template,
                _type,
                link,
                creationDate,
                uuid,
                enabled,
                schedule,
                slotContent,
                callOut_msg,
                default,
                slotId,
                context,
                assignmentInformation,
                configurationId,
                lastModified,
                customerGroups,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SlotConfigurationsItem?,
    ) {
        // This adapter refuses a top-level null; callers writing a nullable value must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null properties; whether null-valued keys appear in the
        // output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        // The type property goes out under the key "_type", the same key that option index 1 reads
        // back.
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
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
        writer.name("callout_msg")
        nullableCallOutMsgAdapter.toJson(writer, value_.callOut_msg)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("slot_id")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("assignment_information")
        nullableAssignmentInformationAdapter.toJson(writer, value_.assignmentInformation)
        writer.name("configuration_id")
        nullableStringAdapter.toJson(writer, value_.configurationId)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.name("customer_groups")
        nullableListOfNullableStringAdapter.toJson(writer, value_.customerGroups)
        writer.endObject()
    }
}
