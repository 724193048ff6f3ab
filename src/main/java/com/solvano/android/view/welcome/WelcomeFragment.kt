package com.solvano.android.view.welcome

/**
 * Request code; the result handler must compare against this same value.
 */
const val REQUEST_CHECK_SETTINGS = 7
