/*
 * Converts CreditNote to and from a JSON object with Moshi. fromJson reads each name through the
 * options table and stores each known value in a local. It also clears that property's bit in an
 * Int mask. After the object closes, the mask decides between two paths: if every property was
 * present, the plain constructor is called; otherwise a constructor that fills in defaults for
 * absent properties is called through reflection. That reflective constructor is looked up once
 * and then cached in constructorRef. toJson writes all eight properties in a fixed order.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditNoteJsonAdapter(moshi: Moshi) : JsonAdapter<CreditNote>() {

    /**
     * Volatile, so a constructor cached by one thread is seen by other threads. It stays null
     * until the first decode that lacks some property.
     */
    @Volatile
    private var constructorRef: Constructor<CreditNote>? = null

    /**
     * Order matters here: selectName returns a name's position in this list, and the when branches
     * in fromJson rely on positions 0 to 7.
     */
    private val options = JsonReader.Options.of(
            "creditNoteAmount",
            "creditNoteBalanceAmount",
            "creditNoteNumber",
            "expireDateTime",
            "isLocked",
            "mobileNumber",
            "orgCode",
            "isSelected"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "creditNoteAmount")
    /**
     * Uses the boxed Boolean type so isLocked can be read and written as null. booleanAdapter
     * below serves the non-null isSelected instead.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLocked")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelected")


    override fun fromJson(reader: JsonReader): CreditNote {
        var creditNoteAmount: String? = null
        var creditNoteBalanceAmount: String? = null
        var creditNoteNumber: String? = null
        var expireDateTime: String? = null
        var isLocked: Boolean? = null
        var mobileNumber: String? = null
        var orgCode: String? = null
        // These locals start at the same values as the constructor defaults. They reach the object
        // directly only through the primary constructor, when every property was present.
        var isSelected = false

        // A bit stays set for each property missing from the JSON, so its default is used.
        var mask = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        creditNoteAmount = nullableStringAdapter.fromJson(this)
                        // Bit 0 belongs to creditNoteAmount, and each branch below clears its own
                        // bit, 1 through 7. The bit is cleared even when the JSON value is null,
                        // so an explicit null counts as present. A repeated name overwrites the
                        // local and clears the same bit again.
                        mask = mask and 0xfffffffeu.toInt()
                    }
                    1 -> {
                        creditNoteBalanceAmount = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xfffffffdu.toInt()
                    }
                    2 -> {
                        creditNoteNumber = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xfffffffbu.toInt()
                    }
                    3 -> {
                        expireDateTime = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xfffffff7u.toInt()
                    }
                    4 -> {
                        isLocked = nullableBooleanAdapter.fromJson(this)
                        mask = mask and 0xffffffefu.toInt()
                    }
                    5 -> {
                        mobileNumber = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xffffffdfu.toInt()
                    }
                    6 -> {
                        orgCode = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xffffffbfu.toInt()
                    }
                    7 -> {
                        // A JSON null here throws, because isSelected cannot hold null. The other
                        // branches accept null.
                        isSelected = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "isSelected",
                                "isSelected",
                                this
                        )
                        mask = mask and 0xffffff7fu.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Both the name and its whole value are skipped, so nested objects or
                        // arrays under unknown names do not disturb the loop.
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // The mask equals 0xffffff00 only when all eight low bits were cleared. For example, JSON
        // holding only creditNoteNumber and isLocked clears bits 2 and 4, which leaves 0xffffffeb,
        // so the else branch runs.
        return if (mask == 0xffffff00.toInt()) {
            CreditNote(
                    creditNoteAmount = creditNoteAmount,
                    creditNoteBalanceAmount = creditNoteBalanceAmount,
                    creditNoteNumber = creditNoteNumber,
                    expireDateTime = expireDateTime,
                    isLocked = isLocked,
                    mobileNumber = mobileNumber,
                    orgCode = orgCode,
                    isSelected = isSelected
            )
        } else {
            // Finds the constructor that takes the eight properties plus an Int mask and a marker
            // parameter. For each set bit, it uses that property's declared default instead of the
            // value passed. The result is stored in constructorRef so later decodes skip the
            // lookup.
            val localConstructor: Constructor<CreditNote> = this.constructorRef
                    ?: CreditNote::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Boolean::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // Passes null in the marker slot, and the mask's set bits select the defaults. In the
            // example above, every field except creditNoteNumber and isLocked ends up null, and
            // isSelected ends up false.
            localConstructor.newInstance(
                    creditNoteAmount,
                    creditNoteBalanceAmount,
                    creditNoteNumber,
                    expireDateTime,
                    isLocked,
                    mobileNumber,
                    orgCode,
                    isSelected,
                    mask,
                    null
            )
        }
    }

    /**
     * Throws on a null object rather than writing a JSON null. Otherwise it writes every property
     * in declaration order, and null values are passed on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CreditNote?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        with(writer) {
            beginObject()

            name("creditNoteAmount")
            nullableStringAdapter.toJson(writer, value_.creditNoteAmount)
            name("creditNoteBalanceAmount")
            nullableStringAdapter.toJson(writer, value_.creditNoteBalanceAmount)
            name("creditNoteNumber")
            nullableStringAdapter.toJson(writer, value_.creditNoteNumber)
            name("expireDateTime")
            nullableStringAdapter.toJson(writer, value_.expireDateTime)
            name("isLocked")
            nullableBooleanAdapter.toJson(writer, value_.isLocked)
            name("mobileNumber")
            nullableStringAdapter.toJson(writer, value_.mobileNumber)
            name("orgCode")
            nullableStringAdapter.toJson(writer, value_.orgCode)
            name("isSelected")
            booleanAdapter.toJson(writer, value_.isSelected)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CreditNote"})"
}
