/*
 * Converts InsertReviewRequest objects to and from JSON objects with Moshi, using the keys listed
 * in options. fromJson reads the keys in any order into local variables and skips unknown ones. It
 * keeps a bitmask of which properties with defaults were seen. It then builds the object through
 * the primary constructor when all of those properties were present, or otherwise through a
 * defaults constructor found by reflection that takes the mask. ProductCode, VariantCode and
 * customerNo are required: a null value or a missing key fails the read. toJson writes every
 * property back under the same keys in a fixed order.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsertReviewRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsertReviewRequest>() {
    /**
     * Key order matters: selectName returns the index of the matched key, and each index is tied
     * to one branch in fromJson and to one mask bit. Adding or moving a key means renumbering
     * those branches and the mask values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AppVersion",
        "BrandName",
        "Buildtype",
        "Createby",
        "CreatetionDate",
        "CustomerName",
        "Lattitude",
        "Longtitude",
        "Phone",
        "Platfrom",
        "ProductCode",
        "ProductImage",
        "ProductName",
        "Review",
        "StoreCode",
        "Title",
        "ValuesRating",
        "VariantCode",
        "customerNo"
    )

    /**
     * Shared by the fifteen optional text fields; the last argument only names the property in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "appVersion"
    )

    /**
     * Used for the three required fields ProductCode, VariantCode and customerNo; the call sites
     * still check the result for null and throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "productCode"
    )

    /**
     * Uses the boxed Integer type so that a missing or null rating can be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "ValuesRating"
    )

    /**
     * Caches the defaults constructor, which is filled on the first read that lacks an optional
     * key; volatile so other threads see the stored value. Two threads that both find it empty
     * just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InsertReviewRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InsertReviewRequest)"

    override fun fromJson(reader: JsonReader): InsertReviewRequest {
        reader.beginObject()
        var appVersion: String? = null
        var brandName: String? = null
        var buildtype: String? = null
        var createby: String? = null
        var creationDate: String? = null
        var customerName: String? = null
        var lattitude: String? = null
        var longtitude: String? = null
        var phone: String? = null
        var platfrom: String? = null
        var productCode: String? = null
        var productImage: String? = null
        var productName: String? = null
        var review: String? = null
        var storeCode: String? = null
        var title: String? = null
        var valuesRating: Int? = null
        var variantCode: String? = null
        var customerNo: String? = null
        // Holds one bit per constructor parameter and starts with all bits set; a set bit tells
        // the defaults constructor to use that parameter's default. Each optional key that is read
        // clears its bit even when its value is null, so an explicit null replaces the default
        // rather than falling back to it.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, must
                    // be consumed before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFE clears bit 0, the bit for option index 0; each optional branch
                    // below clears bit n for its index n.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    buildtype = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    createby = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    lattitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    longtitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    platfrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    productCode = stringAdapter.fromJson(reader)
                    // Required fields clear no bit, and a JSON null here fails at once instead of
                    // waiting for the missing-key check after the loop.
                    if (productCode == null) {
                        throw Util.unexpectedNull(
                            "productCode",
                            "ProductCode", reader
                        )
                    }
                }

                11 -> {
                    productImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    review = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    storeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    valuesRating = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    variantCode = stringAdapter.fromJson(reader)
                    if (variantCode == null) {
                        throw Util.unexpectedNull(
                            "VariantCode",
                            "VariantCode", reader
                        )
                    }
                }

                18 -> {
                    customerNo = stringAdapter.fromJson(reader)
                    if (customerNo == null) {
                        throw Util.unexpectedNull(
                            "customerNo",
                            "customerNo", reader
                        )
                    }
                }
            }
        }
        // 0xFFFE0400 is the mask with bits 0 to 9 and 11 to 16 cleared while bit 10 and bits 17
        // and up are still set. That is every optional key seen, since bits 10, 17 and 18 belong
        // to required fields and are never cleared.
        reader.endObject()
        // All properties with defaults were present: call the primary constructor directly
        if (mask == 0xFFFE0400.toInt()) {
            // Required values are still null here if their keys never appeared, so each is checked
            // before the constructor call.
            if (productCode == null) {
                throw Util.missingProperty("productCode", "ProductCode", reader)
            }
            if (variantCode == null) {
                throw Util.missingProperty("VariantCode", "VariantCode", reader)
            }
            if (customerNo == null) {
                throw Util.missingProperty("customerNo", "customerNo", reader)
            }
            return InsertReviewRequest(
                appVersion = appVersion,
                brandName = brandName,
                buildtype = buildtype,
                createby = createby,
                createtionDate = creationDate,
                customerName = customerName,
                lattitude = lattitude,
                longtitude = longtitude,
                phone = phone,
                platfrom = platfrom,
                productCode = productCode,
                productImage = productImage,
                productName = productName,
                review = review,
                storeCode = storeCode,
                title = title,
                ValuesRating = valuesRating,
                VariantCode = variantCode,
                customerNo = customerNo
            )
        } else {
            // At least one optional key was absent, so the Kotlin defaults constructor is used: 19
            // property parameters, then the int mask, then a marker parameter. For input missing
            // only Phone, bit 8 stays set and the mask is 0xFFFE0500, so only phone receives its
            // default.
            val localConstructor: Constructor<InsertReviewRequest> = this.constructorRef
                ?: InsertReviewRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored after the first lookup so later reads skip the reflective search.
                    this.constructorRef = it
                }
            // Arguments must follow the parameter order given to getDeclaredConstructor. Absent
            // optional values are passed as null and replaced by their defaults where their mask
            // bit is set, and the marker argument is always null.
            return localConstructor.newInstance(
                appVersion,
                brandName,
                buildtype,
                createby,
                creationDate,
                customerName,
                lattitude,
                longtitude,
                phone,
                platfrom,
                productCode ?: throw Util.missingProperty("productCode", "ProductCode", reader),
                productImage,
                productName,
                review,
                storeCode,
                title,
                valuesRating,
                variantCode ?: throw Util.missingProperty("VariantCode", "VariantCode", reader),
                customerNo ?: throw Util.missingProperty("customerNo", "customerNo", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsertReviewRequest?): Unit {
        // This adapter rejects null; nullable values have to go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written in the same order under the same keys that fromJson reads.
        // Null optional values are handed to the writer as JSON null, which the writer leaves out
        // unless it is set to serialize nulls.
        writer.beginObject()
        writer.name("AppVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("BrandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("Buildtype")
        nullableStringAdapter.toJson(writer, value_.buildtype)
        writer.name("Createby")
        nullableStringAdapter.toJson(writer, value_.createby)
        writer.name("CreatetionDate")
        nullableStringAdapter.toJson(writer, value_.createtionDate)
        writer.name("CustomerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("Lattitude")
        nullableStringAdapter.toJson(writer, value_.lattitude)
        writer.name("Longtitude")
        nullableStringAdapter.toJson(writer, value_.longtitude)
        writer.name("Phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("Platfrom")
        nullableStringAdapter.toJson(writer, value_.platfrom)
        writer.name("ProductCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("ProductImage")
        nullableStringAdapter.toJson(writer, value_.productImage)
        writer.name("ProductName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("Review")
        nullableStringAdapter.toJson(writer, value_.review)
        writer.name("StoreCode")
        nullableStringAdapter.toJson(writer, value_.storeCode)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("ValuesRating")
        nullableIntAdapter.toJson(writer, value_.ValuesRating)
        writer.name("VariantCode")
        stringAdapter.toJson(writer, value_.VariantCode)
        writer.name("customerNo")
        stringAdapter.toJson(writer, value_.customerNo)
        writer.endObject()
    }
}
