/*
 * Reads and writes CartIncrementDecrementRemove as a JSON object keyed by its four property names.
 * The three strings go through one string adapter and the item list through a parameterized list
 * adapter, both resolved from Moshi in the constructor. fromJson tracks which keys were present in
 * a bitmask, then builds the object directly when all were seen, or through the reflected defaults
 * constructor, which it caches for later calls. toJson emits the four keys in declaration order.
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

class CartIncrementDecrementRemoveJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CartIncrementDecrementRemove>() {

    /**
     * Index order here drives the when in fromJson: User_Basket_Id is 0, CustomerId 1,
     * Action_Performed 2 and Cart_Item_List 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("User_Basket_Id", "CustomerId",
            "Action_Performed", "Cart_Item_List")

    /**
     * Shared by User_Basket_Id, CustomerId and Action_Performed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "User_Basket_Id")
    private val nullableListOfCartItemListEntityAdapter: JsonAdapter<List<CartItemListEntity?>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            CartItemListEntity::class.java
                    ),
                    emptySet(),
                    "Cart_Item_List"
            )

    /**
     * Filled lazily on the first read that lacks a key. The volatile write makes it visible across
     * threads, and a concurrent first use just looks the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<CartIncrementDecrementRemove>? = null

    /**
     * 50 is the length of GeneratedJsonAdapter(CartIncrementDecrementRemove).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CartIncrementDecrementRemove").append(')')
    }

    override fun fromJson(reader: JsonReader): CartIncrementDecrementRemove {
        var User_Basket_Id: String? = null
        var CustomerId: String? = null
        var Action_Performed: String? = null
        var Cart_Item_List: List<CartItemListEntity?>? = null
        // All bits start set, and the branch for key i clears bit i. Any of the low four bits left
        // set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    User_Basket_Id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    CustomerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    Action_Performed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    Cart_Item_List = nullableListOfCartItemListEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // An unknown key returns -1 without consuming the name, so both the name and
                    // its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fast path applies only when all four keys were read. For example, Action_Performed
        // missing leaves bit 2 set, so mask0 is 0xfffffff4 and the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            CartIncrementDecrementRemove(
                    User_Basket_Id = User_Basket_Id,
                    CustomerId = CustomerId,
                    Action_Performed = Action_Performed,
                    Cart_Item_List = Cart_Item_List
            )
        } else {
            // The signature is the four parameters followed by the int mask and the marker type,
            // matching the constructor Kotlin generates for default arguments.
            val localConstructorRef = this.constructorRef ?:
            CartIncrementDecrementRemove::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask selects which of the passed values are replaced by defaults, and null is
            // passed for the marker argument.
            localConstructorRef.newInstance(
                    User_Basket_Id,
                    CustomerId,
                    Action_Performed,
                    Cart_Item_List,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartIncrementDecrementRemove?) {
        // Throws instead of writing null; nullSafe is the way to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written every time. Null fields are passed to their adapter, so the writer's
        // own null handling decides the output.
        writer.beginObject()
        writer.name("User_Basket_Id")
        nullableStringAdapter.toJson(writer, value_.User_Basket_Id)

        writer.name("CustomerId")
        nullableStringAdapter.toJson(writer, value_.CustomerId)

        writer.name("Action_Performed")
        nullableStringAdapter.toJson(writer, value_.Action_Performed)

        writer.name("Cart_Item_List")
        nullableListOfCartItemListEntityAdapter.toJson(writer, value_.Cart_Item_List)

        writer.endObject()
    }
}
