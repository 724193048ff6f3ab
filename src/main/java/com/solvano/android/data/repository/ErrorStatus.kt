/*
 * Names four error kinds: HTTP exception, no connection, unknown and null pointer.
 */
package com.solvano.android.data.repository

enum class ErrorStatus {
    HTTP_EXCEPTION,
    NO_CONNECTION,
    UNKNOWN,
    KotlinNullPointer
}
