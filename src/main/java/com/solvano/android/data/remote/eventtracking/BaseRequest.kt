/*
 * Holds the fields of one event tracking request as nullable strings plus a Method value, each
 * bound to a JSON key through Gson's SerializedName, so any field not passed to the constructor
 * stays null.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName

/**
 * The wire key Server_Type is bound to the property ServerType, so Kotlin code uses the property
 * name while the JSON keeps the underscored key.
 */
data class BaseRequest(
    @SerializedName("User_MobileNumber")
    val User_MobileNumber: String? = null,
    @SerializedName("User_Latitude")
    val User_Latitude: String? = null,
    @SerializedName("User_Longitude")
    val User_Longitude: String? = null,
    @SerializedName("Platform_Type")
    val Platform_Type: String? = null,
    @SerializedName("Build_Type")
    val Build_Type: String? = null,
    @SerializedName("Server_Type")
    val ServerType: String? = null,
    @SerializedName("App_Version")
    val App_Version: String? = null,
    @SerializedName("Event_Time")
    val Event_Time: String? = null,
    @SerializedName("Action_Type")
    val Action_Type: String? = null,
    @SerializedName("Device_Token")
    val Device_Token: String? = null,
    @SerializedName("Store_id")
    val Store_id: String? = null,
    @SerializedName("Address")
    val Address: String? = null,
    @SerializedName("Screen_Name")
    val Screen_Name: String? = null,
    @SerializedName("Method")
    val Method: com.solvano.android.data.remote.eventtracking.Method? = null
)
