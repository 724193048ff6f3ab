/*
 * Holds one selectable value. orderable, type, name and value take their JSON keys from @Json,
 * while image, isSelected and isEnabled use their property names as keys and default to null, null
 * and false.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requests a compile-time generated Moshi adapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ValuesItem(
        /**
         * orderable
         */
        @Json(name = "orderable")
        val orderable: Boolean? = null,

        /**
         * type
         */
        @Json(name = "_type")
        val type: String? = null,

        /**
         * name
         */
        @Json(name = "name")
        val name:

        String? = null,
        /**
         * value
         */
        @Json(name = "value")
        val value:

        String? = null,
        var image:

        String? = null,

        /**
         * is selected
         */

        var isSelected:

        Boolean? = null,

        /**
         * is enabled - default value set false
         */

        var isEnabled:

        Boolean? = false)
