package com.solvano.android.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Returns a context whose configuration carries the given locale, and makes that locale
         * the default for the process.
         */
        fun updateLocale(context: Context, localeToSwitchTo: Locale): ContextWrapper {
            val configuration = Configuration(context.resources.configuration)
            val localeList = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            return ContextUtils(context.createConfigurationContext(configuration))
        }
    }
}
