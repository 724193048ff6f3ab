/*
 * Holds a nullable place identifier with its full text, which defaults to empty.
 */
package com.solvano.android.model

data class PlaceDataModel(var placeId : String?, var fullText : String = "")
