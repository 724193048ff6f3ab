/*
 * Converts a Summary to and from a JSON object with Moshi, with one nested object per star rating.
 * The constructor looks up an adapter for each of the five rating types once, and both directions
 * reuse them. fromJson matches each key against a fixed name table and hands the value to the
 * matching adapter. After the object closes, it requires all five ratings to have appeared. toJson
 * writes the same five keys in a fixed order through the same adapters, and neither direction
 * keeps state between calls.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Summary>() {

    /**
     * Fixed label returned whenever this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Summary)"
    /**
     * The position of each name is its branch number in fromJson, so fivestar is 0 and twostar is
     * 4, in alphabetical rather than rating order. Reordering this list means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fivestar", "fourstar", "onestar", "threestar", "twostar")

    /**
     * Each nested adapter is resolved with no qualifier annotations, and the last argument is the
     * property name Moshi reports in lookup errors.
     */
    private val fivestarAdapter: JsonAdapter<Fivestar> =
        moshi.adapter(Fivestar::class.java, emptySet(), "fivestar")

    private val fourstarAdapter: JsonAdapter<Fourstar> =
        moshi.adapter(Fourstar::class.java, emptySet(), "fourstar")

    private val onestarAdapter: JsonAdapter<Onestar> =
        moshi.adapter(Onestar::class.java, emptySet(), "onestar")

    private val threestarAdapter: JsonAdapter<Threestar> =
        moshi.adapter(Threestar::class.java, emptySet(), "threestar")

    private val twostarAdapter: JsonAdapter<Twostar> =
        moshi.adapter(Twostar::class.java, emptySet(), "twostar")

    override fun fromJson(
        reader: JsonReader
    ): Summary {
        // Every local starts null, so a null after the loop means the key never appeared; an
        // explicit JSON null is rejected inside the loop instead.
        var fivestar: Fivestar? = null
        var fourstar: Fourstar? = null
        var onestar: Onestar? = null
        var threestar: Threestar? = null
        var twostar: Twostar? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    fivestar = fivestarAdapter.fromJson(reader)
                    // A present key whose value decodes to null fails here with an unexpected-null
                    // error rather than being treated as absent.
                    if (fivestar == null) {
                        throw Util.unexpectedNull(
                            "fivestar",
                            "fivestar",
                            reader
                        )
                    }
                }
                1 -> {
                    fourstar = fourstarAdapter.fromJson(reader)
                    if (fourstar == null) {
                        throw Util.unexpectedNull(
                            "fourstar",
                            "fourstar",
                            reader
                        )
                    }
                }
                2 -> {
                    onestar = onestarAdapter.fromJson(reader)
                    if (onestar == null) {
                        throw Util.unexpectedNull(
                            "onestar",
                            "onestar",
                            reader
                        )
                    }
                }
                3 -> {
                    threestar = threestarAdapter.fromJson(reader)
                    if (threestar == null) {
                        throw Util.unexpectedNull(
                            "threestar",
                            "threestar",
                            reader
                        )
                    }
                }
                4 -> {
                    twostar = twostarAdapter.fromJson(reader)
                    if (twostar == null) {
                        throw Util.unexpectedNull(
                            "twostar",
                            "twostar",
                            reader
                        )
                    }
                }
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the presence checks, so the reader has consumed it even when
        // a missing property is then reported.
        reader.endObject()
        // The checks run in a fixed order and stop at the first failure, so with fourstar and
        // twostar both absent the error names fourstar.
        if (fivestar == null) {
            throw Util.missingProperty(
                "fivestar",
                "fivestar", reader
            )
        }
        if (fourstar == null) {
            throw Util.missingProperty(
                "fourstar",
                "fourstar", reader
            )
        }
        if (onestar == null) {
            throw Util.missingProperty(
                "onestar",
                "onestar", reader
            )
        }
        if (threestar == null) {
            throw Util.missingProperty(
                "threestar",
                "threestar", reader
            )
        }
        if (twostar == null) {
            throw Util.missingProperty(
                "twostar",
                "twostar", reader
            )
        }
        // The null checks above smart-cast the locals, which lets them pass as non-null
        // constructor arguments.
        return Summary(fivestar, fourstar, onestar, threestar, twostar)
    }

    override fun toJson(
        writer: JsonWriter, value_: Summary?
    ) {
        // A top-level null is refused; wrapping this adapter with nullSafe() makes null be written
        // as a JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as options, each followed by its nested adapter's
        // output, so the result always has all five keys.
        writer.beginObject()
        writer.name("fivestar")
        fivestarAdapter.toJson(writer, value_.fivestar)
        writer.name("fourstar")
        fourstarAdapter.toJson(writer, value_.fourstar)
        writer.name("onestar")
        onestarAdapter.toJson(writer, value_.onestar)
        writer.name("threestar")
        threestarAdapter.toJson(writer, value_.threestar)
        writer.name("twostar")
        twostarAdapter.toJson(writer, value_.twostar)
        writer.endObject()
    }


}
