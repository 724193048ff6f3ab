package com.solvano.android.view.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.solvano.android.util.ContextUtils
import com.solvano.android.util.PreferenceProvider

import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var preferenceProvider: PreferenceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses supply the layout, and it is set before anything else here.
        setContentView(this.getLayoutId())
        // Replaces the provider that attachBaseContext built on the raw base context.
        this.preferenceProvider = PreferenceProvider(this)
    }

    /**
     * Applies the stored app language to the base context.
     */
    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the provider has to be created here
        this.preferenceProvider = PreferenceProvider(newBase)
        val appLanguage = this.preferenceProvider.appLanguage
        // appLanguage must be non-null here, or the !! throws before the activity has a context.
        // It is a language tag ("hi-IN"), so it is parsed as one.
        val locale = Locale.forLanguageTag(appLanguage!!)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }

    protected abstract fun getLayoutId(): Int
}
