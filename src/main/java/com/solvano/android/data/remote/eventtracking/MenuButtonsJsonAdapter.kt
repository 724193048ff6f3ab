/*
 * Maps MenuButtons to and from a JSON object with the key Bottom_Menu_Name. Reading walks the
 * object's names, keeps the last value of that key and skips the rest. The mask then chooses
 * between the plain constructor and a reflective one that fills in the default. Writing passes the
 * current value, null included, to the String adapter under that key.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuButtonsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuButtons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Bottom_Menu_Name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "Bottom_Menu_Name")

    /**
     * Stays null until the first object without Bottom_Menu_Name is read; that lookup is then
     * reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<MenuButtons>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("MenuButtons").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MenuButtons {
        var localConstructorRef = constructorRef
        var mask_ = -1
        reader.beginObject()
        var Bottom_Menu_Name: String? = null

        while (reader.hasNext()) {
            // For {"Bottom_Menu_Name":"Home","x":1}, the first name matches index 0, and x, at -1,
            // is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Bottom_Menu_Name = nullableStringAdapter.fromJson(reader)
                    mask_ = mask_ and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask_ == 0xffff_fffe.toInt()) {
            // All parameters with defaults are set
            return MenuButtons(
                Bottom_Menu_Name = Bottom_Menu_Name
            )
        }

        if (localConstructorRef == null) {
            constructorRef =
                MenuButtons::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            localConstructorRef = constructorRef
        }
        // The trailing null fills the marker parameter; with the mask at -1, the default null is
        // used for Bottom_Menu_Name.
        return localConstructorRef!!.newInstance(Bottom_Menu_Name, mask_, null)

    }

    override fun toJson(writer: JsonWriter, value_: MenuButtons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Bottom_Menu_Name")
        nullableStringAdapter.toJson(writer, value_.Bottom_Menu_Name)
        writer.endObject()
    }
}
