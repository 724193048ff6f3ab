/*
 * Converts CartEntity to and from a JSON object with four keys, handing the three strings to one
 * shared string adapter and the item list to a list adapter, both taken from the Moshi instance
 * when the adapter is built. While reading, fromJson clears a bit in a mask for each key it sees.
 * It then calls the primary constructor if all four keys arrived, or else the Kotlin defaults
 * constructor, which it finds by reflection once and caches. toJson writes the same four keys in a
 * fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CartEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CartEntity>() {

    /**
     * The order of these names fixes the index selectName returns, so it must match the when
     * branches in fromJson: 0 is Cart_Total_Amount and 3 is Cart_Item_List.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Cart_Total_Amount",
            "User_Basket_Id",
            "CustomerId",
            "Cart_Item_List")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "Cart_Total_Amount")

    private val nullableListOfCartItemListEntityAdapter: JsonAdapter<List<CartItemListEntity?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartItemListEntity::class.java), emptySet(),
            "Cart_Item_List")

    /**
     * Cached defaults constructor. It is volatile so that a reference stored by one thread is seen
     * by others; two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CartEntity>? = null

    /**
     * A capacity of 32 is the exact length of GeneratedJsonAdapter(CartEntity).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CartEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CartEntity {
        var Cart_Total_Amount: String? = null
        var User_Basket_Id: String? = null
        var CustomerId: String? = null
        var Cart_Item_List: List<CartItemListEntity?>? = null
        // Starts with every bit set. Reading the key at index i clears bit i, so any low bit still
        // set later marks a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    Cart_Total_Amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    User_Basket_Id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    CustomerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    Cart_Item_List = nullableListOfCartItemListEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits were cleared, meaning every key appeared,
        // even if its value was a JSON null, so no default is needed.
        return if (mask0 == 0xfffffff0.toInt()) {
            CartEntity(
                    Cart_Total_Amount = Cart_Total_Amount,
                    User_Basket_Id = User_Basket_Id,
                    CustomerId = CustomerId,
                    Cart_Item_List = Cart_Item_List
            )
        } else {
            // Example: if only CustomerId appears, mask0 is 0xfffffffb. Bits 0, 1 and 3 stay set,
            // so those three parameters take their defaults. The trailing null fills the marker
            // parameter.
            val localConstructorRef = this.constructorRef ?: CartEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructorRef.newInstance(
                    Cart_Total_Amount,
                    User_Basket_Id,
                    CustomerId,
                    Cart_Item_List,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartEntity?) {
        // A null value is rejected rather than written as JSON null; callers needing that wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written on every call whatever their values, and a null field is handed to
        // its adapter like any other value.
        writer.beginObject()
        writer.name("Cart_Total_Amount")
        nullableStringAdapter.toJson(writer, value_.Cart_Total_Amount)

        writer.name("User_Basket_Id")
        nullableStringAdapter.toJson(writer, value_.User_Basket_Id)

        writer.name("CustomerId")
        nullableStringAdapter.toJson(writer, value_.CustomerId)

        writer.name("Cart_Item_List")
        nullableListOfCartItemListEntityAdapter.toJson(writer, value_.Cart_Item_List)

        writer.endObject()
    }
}
