/*
 * Converts ApplicableDeliverySlotsItem to and from JSON with Moshi, using per-type adapters
 * obtained once from the Moshi instance. fromJson reads the object key by key, clearing one bit of
 * an int mask per recognised key. It then calls the primary constructor when all four keys
 * appeared, or otherwise calls the Kotlin defaults constructor by reflection so that absent
 * properties take their declared defaults. toJson writes the four keys in declaration order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicableDeliverySlotsItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApplicableDeliverySlotsItem>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "dateDisplayValue",
            "slots", "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")

    private val nullableListOfNullableSlotsItemAdapter: JsonAdapter<List<SlotsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SlotsItem::class.java), emptySet(), "slots")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<ApplicableDeliverySlotsItem>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApplicableDeliverySlotsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplicableDeliverySlotsItem {
        val localIsSelected = false
        var localDate: String? = null
        var localDateDisplayValue: String? = null
        var localSlots: List<SlotsItem>? = null

        // Starts at false, the property's default, and is passed unchanged when the key is absent;
        // the defaults constructor then ignores it because bit 3 stays set.
        var localIsSelectedInt2: Boolean? = localIsSelected
        // Bit mask of fields still missing from the JSON
        var localIsSelectedInt = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any other key; a repeated key is read
            // again, and its last value wins.
            val localLocalSelection = reader.selectName(options)
            when (localLocalSelection) {
                0 -> {
                    localDate = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks date as present, and branches 1 to 3 clear bits 1, 2
                    // and 3 the same way.
                    localIsSelectedInt = localIsSelectedInt and 0xfffffffe.toInt()
                }
                1 -> {
                    localDateDisplayValue = nullableStringAdapter.fromJson(reader)
                    localIsSelectedInt = localIsSelectedInt and 0xfffffffd.toInt()
                }
                2 -> {
                    localSlots = nullableListOfNullableSlotsItemAdapter.fromJson(reader)
                    localIsSelectedInt = localIsSelectedInt and 0xfffffffb.toInt()
                }
                3 -> {
                    localIsSelectedInt2 = booleanAdapter.fromJson(reader)
                    // A JSON null cannot fill the non-null Boolean, so this throws an error naming
                    // the property and the reader location.
                    if (localIsSelectedInt2 == null) {
                        throw Util.unexpectedNull("isSelected",
                                "isSelected", reader)
                    }
                    localIsSelectedInt = localIsSelectedInt and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The unknown key's value must be consumed as well, or the next selectName
                    // would meet a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits were cleared. For example,
        // {"date":"d","slots":[]} leaves 0xfffffffa, so the reflection path runs and
        // dateDisplayValue and isSelected get null and false.
        if (localIsSelectedInt == 0xfffffff0.toInt()) {
            return ApplicableDeliverySlotsItem(localDate, localDateDisplayValue, localSlots, localIsSelectedInt2!!)
        }

        // Reflection setup for Kotlin classes
        var constructor = constructorRef
        if (constructor == null) {
            // The parameters are the four properties, then the Int mask whose set bits select
            // defaults, then the marker type; newInstance passes null for the marker.
            constructor =
                    ApplicableDeliverySlotsItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Reflection instantiation for Kotlin classes with defaults
        return constructor!!.newInstance(localDate, localDateDisplayValue, localSlots, localIsSelectedInt2, localIsSelectedInt, null)
    }

    override fun toJson(writer: JsonWriter, value_:
    ApplicableDeliverySlotsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("dateDisplayValue")
        nullableStringAdapter.toJson(writer, value_.dateDisplayValue)
        writer.name("slots")
        nullableListOfNullableSlotsItemAdapter.toJson(writer, value_.slots)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
