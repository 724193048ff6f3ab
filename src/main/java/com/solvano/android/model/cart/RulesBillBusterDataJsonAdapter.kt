/*
 * Converts RulesBillBusterData to and from a JSON object whose five keys are all required.
 * fromJson fills one nullable local per key as names are matched. It throws at once on a JSON
 * null, and after the object closes it throws for any key never seen. One string adapter serves
 * action, locale and queryString, while products and totalNoOfPages have their own adapters.
 * toJson writes the keys in a fixed order and rejects a null value.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RulesBillBusterDataJsonAdapter(moshi: Moshi) : JsonAdapter<RulesBillBusterData>() {
    /**
     * selectName returns indexes 0 to 4 in this order, and the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "locale", "products",
            "queryString", "totalNoOfPages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    private val listOfBonusProductAdapter: JsonAdapter<List<BonusProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BonusProduct::class.java),
                    emptySet(), "products")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalNoOfPages")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RulesBillBusterData").append(')')
    }

    override fun fromJson(reader: JsonReader): RulesBillBusterData {
        var action: String? = null
        var locale: String? = null
        var products: List<BonusProduct>? = null
        var queryString: String? = null
        // The locals stay nullable so a key that never appears can be told apart from one that
        // did. A repeated key simply overwrites the earlier value.
        var totalNoOfPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here through unexpectedNull, before the
                    // rest of the object is read.
                    action = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                1 -> {
                    locale = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locale", "locale", reader)
                }
                2 -> {
                    products = listOfBonusProductAdapter.fromJson(
                            reader
                    ) ?: throw Util.unexpectedNull("products", "products", reader)
                }
                3 -> {
                    queryString = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("queryString", "queryString", reader)
                }
                4 -> {
                    totalNoOfPages = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalNoOfPages", "totalNoOfPages", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only after endObject. The first absent one in parameter order,
        // starting with action, is the one reported.
        return RulesBillBusterData(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                products = products ?: throw Util.missingProperty("products", "products", reader),
                queryString = queryString ?: throw Util.missingProperty("queryString", "queryString",
                reader),
                totalNoOfPages = totalNoOfPages ?: throw Util.missingProperty("totalNoOfPages",
                        "totalNoOfPages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RulesBillBusterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order as in options, and a null value never reaches
        // this point.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("products")
        listOfBonusProductAdapter.toJson(writer, value.products)
        writer.name("queryString")
        stringAdapter.toJson(writer, value.queryString)
        writer.name("totalNoOfPages")
        intAdapter.toJson(writer, value.totalNoOfPages)
        writer.endObject()
    }
}
