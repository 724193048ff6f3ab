/*
 * Converts between JSON objects and SharedItemsData with Moshi, using delegate adapters that are
 * built once from the Moshi instance and reused on every call. fromJson matches each key against
 * options by index, stores the value in a local and clears that field's bit in a mask, so it knows
 * which keys appeared once the object ends. If all ten keys appeared, it calls the constructor
 * directly. Otherwise it reflectively calls the constructor that takes the mask, and caches that
 * constructor in constructorRef. toJson writes every property under the same key names that
 * fromJson accepts, including tracking_consent for trackingConsent.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SharedItemsData].
 *
 * Moshi‑generated adapter pattern:
 *  - Each property is represented by a delegate adapter (nullable, since API may omit fields).
 *  - `options` enables Moshi to map JSON object keys -> index quickly.
 *  - `-1` indicates an unknown key (skipped via skipName/skipValue) to ignore future / unexpected fields.
 */
class SharedItemsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedItemsData>() {
    @Volatile
    private var constructorRef: Constructor<SharedItemsData>? = null

    // region Options & Delegates
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "privateList",
            "socialLinks",
            "publicOption",
            "wishlist",
            "action",
            "queryString",
            "locale",
            "breadcrumbs",
            "tracking_consent",
            "errorMsg",
        )

    /**
     * One Boolean adapter serves privateList, socialLinks and publicOption; the boxed Java type
     * lets a JSON null decode to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "privateList")

    private val nullableWishlistAdapter: JsonAdapter<Wishlist?> = moshi.adapter(Wishlist::class.java, emptySet(), "wishlist")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * The type is built with Types.newParameterizedType because a Kotlin class literal cannot
     * carry the BreadcrumbsItem element type.
     */
    private val nullableListOfNullableBreadcrumbsItemAdapter: JsonAdapter<List<BreadcrumbsItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BreadcrumbsItem::class.java),
            emptySet(),
            "breadcrumbs",
        )

    /**
     * trackingConsent comes back as whatever standard Moshi type the JSON holds, such as a Map,
     * List, String, Double or Boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "trackingConsent")
    // endregion

    override fun toString(): String = "GeneratedJsonAdapter(SharedItemsData)"

    /**
     * Parse a JSON object into [SharedItemsData].
     * Unknown names are skipped to remain forward compatible.
     * Fields missing in JSON fall back to the constructor's defaults.
     */
    override fun fromJson(reader: JsonReader): SharedItemsData {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        var privateList: Boolean? = null
        var socialLinks: Boolean? = null
        var publicOption: Boolean? = null
        var wishlist: Wishlist? = null
        var action: String? = null
        var queryString: String? = null
        var locale: String? = null
        var breadcrumbs: List<BreadcrumbsItem?>? = null
        var trackingConsent: Any? = null
        var errorMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    privateList = nullableBooleanAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed to
                    // the constructor instead of that parameter's default. A repeated key
                    // overwrites the earlier value, and clearing a bit that is already clear
                    // changes nothing.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    socialLinks = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    publicOption = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    wishlist = nullableWishlistAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    queryString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    breadcrumbs = nullableListOfNullableBreadcrumbsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    trackingConsent = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> reader.skipName().also { reader.skipValue() } // unknown_name -> skip its value
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor; otherwise the synthetic defaults constructor
        if (mask0 == -1024) {
            // -1024 is -1 with bits 0 through 9 cleared (0xFFFFFC00), which happens only when all
            // ten keys were seen.
            return SharedItemsData(
                privateList = privateList,
                socialLinks = socialLinks,
                publicOption = publicOption,
                wishlist = wishlist,
                action = action,
                queryString = queryString,
                locale = locale,
                breadcrumbs = breadcrumbs,
                trackingConsent = trackingConsent,
                errorMsg = errorMsg,
            )
        }
        // For example, JSON with only privateList and action gives mask0 = -1 & ~0x1 & ~0x10 =
        // -18, and the bits still set tell this constructor which of the other eight parameters
        // take their defaults. The parameter types must match SharedItemsData's property order
        // exactly, followed by the Int mask and the marker type.
        val localConstructor: Constructor<SharedItemsData> =
            this.constructorRef ?: SharedItemsData::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Wishlist::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Any::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Arguments follow the same order as the lookup types and the trailing null fills the
        // marker slot; for parameters whose bit is still set, the passed null is replaced by the
        // default.
        return localConstructor.newInstance(
            privateList,
            socialLinks,
            publicOption,
            wishlist,
            action,
            queryString,
            locale,
            breadcrumbs,
            trackingConsent,
            errorMsg,
            mask0,
            null,
        )
    }

    /**
     * Serialize a [SharedItemsData] instance.
     * Null values are written explicitly.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SharedItemsData?,
    ) {
        // Only non-null values are handled here: a null is rejected, not written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same spelling as the options entries, so output that includes
        // every key parses back through fromJson on the direct-constructor path.
        writer.beginObject()
        writer.name("privateList")
        nullableBooleanAdapter.toJson(writer, value_.privateList)
        writer.name("socialLinks")
        nullableBooleanAdapter.toJson(writer, value_.socialLinks)
        writer.name("publicOption")
        nullableBooleanAdapter.toJson(writer, value_.publicOption)
        writer.name("wishlist")
        nullableWishlistAdapter.toJson(writer, value_.wishlist)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("queryString")
        nullableStringAdapter.toJson(writer, value_.queryString)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("breadcrumbs")
        nullableListOfNullableBreadcrumbsItemAdapter.toJson(writer, value_.breadcrumbs)
        // The JSON key is tracking_consent while the property is trackingConsent; this key must
        // stay in step with the options entry at index 8.
        writer.name("tracking_consent")
        nullableAnyAdapter.toJson(writer, value_.trackingConsent)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value_.errorMsg)
        writer.endObject()
    }
}
