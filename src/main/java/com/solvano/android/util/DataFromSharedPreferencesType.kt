/*
 * Gson type token for rebuilding a nullable ArrayList<Boolean> from JSON.
 */
package com.solvano.android.util

import com.google.gson.reflect.TypeToken

class DataFromSharedPreferencesType : TypeToken<ArrayList<Boolean>?>()
