/*
 * Converts Wishlist objects to and from JSON objects with Moshi, handing each field to an adapter
 * fetched once from the Moshi instance at construction. Reading matches keys against a fixed name
 * table and records in a bit mask which properties appeared. It then calls the primary constructor
 * directly when every key was seen, or otherwise a reflective defaults constructor that is looked
 * up once and cached. Writing emits all nine keys in a fixed order.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WishlistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Wishlist>() {
    /**
     * Order matters: selectName returns the index into this list, so each position must match its
     * branch in fromJson and its bit in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "pageNumber",
        "publicList", "length", "showMore", "publicView", "UUID", "type", "items")

    private val ownerAdapter: JsonAdapter<Owner?> = moshi.adapter(Owner::class.java, emptySet(),
        "owner")

    /**
     * One Int adapter serves pageNumber, length and type, and one Boolean adapter serves
     * publicList, showMore and publicView; javaObjectType gives the boxed, nullable types.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "pageNumber")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "publicList")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "uUID")

    private val itemsAdapter: JsonAdapter<List<ItemsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemsItem::class.java),
            emptySet(), "items")

    /**
     * Filled lazily by fromJson and volatile so other threads see the stored constructor; two
     * threads racing can at worst both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Wishlist>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Wishlist").append(')')
        }

    /**
     * A key present with an explicit JSON null still clears its bit, so that null is passed rather
     * than the property's default.
     */
    override fun fromJson(reader: JsonReader): Wishlist {
        reader.beginObject()
        var owner: Owner? = null
        var pageNumber: Int? = null
        var publicList: Boolean? = null
        var length: Int? = null
        var showMore: Boolean? = null
        var publicView: Boolean? = null
        var uUID: String? = null
        var type: Int? = null
        var items: List<ItemsItem>? = null
        // Each bit still set marks a property absent from the JSON, to be filled by its default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    owner = ownerAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageNumber = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    publicList = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    length = intAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    showMore = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    publicView = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    uUID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    type = intAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Keys missing from options yield -1; both the name and its value are consumed
                    // so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The nine properties use the low nine bits, so 0xfffffe00 means every key was seen; for
        // example, without "items" bit 256 stays set, the mask is 0xffffff00, and the reflective
        // path below runs.
        if (mask0 == 0xfffffe00.toInt()) {
            return Wishlist(
                owner = owner,
                pageNumber = pageNumber,
                publicList = publicList,
                length = length,
                showMore = showMore,
                publicView = publicView,
                uUID = uUID,
                type = type,
                items = items
            )
        }
        // The parameter list mirrors the Kotlin defaults constructor: the nine property types,
        // then an int mask and the marker type.
        val localConstructor: Constructor<Wishlist> = this.constructorRef ?:
        Wishlist::class.java.getDeclaredConstructor(Owner::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing the mask makes the constructor use the declared default for each set bit; null
        // fills the marker argument.
        return localConstructor.newInstance(
            owner,
            pageNumber,
            publicList,
            length,
            showMore,
            publicView,
            uUID,
            type,
            items,
            mask0,
            null
        )
    }

    /**
     * Every key is named in a fixed order whatever its value; whether null values reach the output
     * is up to the writer.
     */
    override fun toJson(writer: JsonWriter, value: Wishlist?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("pageNumber")
        intAdapter.toJson(writer, value.pageNumber)
        writer.name("publicList")
        booleanAdapter.toJson(writer, value.publicList)
        writer.name("length")
        intAdapter.toJson(writer, value.length)
        writer.name("showMore")
        booleanAdapter.toJson(writer, value.showMore)
        writer.name("publicView")
        booleanAdapter.toJson(writer, value.publicView)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.uUID)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
