/*
 * Downloads an invoice PDF over HTTP and saves it to the shared Downloads collection through
 * MediaStore, then reports the result with a snackbar. The row is inserted with IS_PENDING set,
 * filled from the response body, and published by clearing the flag. Until then pendingEntry holds
 * the row, so the finally block deletes it if any step fails. Exceptions are printed, shown to the
 * user and logged to Firebase; runCatching absorbs anything thrown from the catch or finally
 * blocks.
 */
package com.solvano.android.view.orders

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.snackBar
import com.solvano.android.util.snackBarSuccess
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * MediaStore.Downloads and IS_PENDING exist only from API 29.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal suspend fun downloadPdfWithMediaStore(
    ordersFragment: OrdersFragment, downLoadPdfUrl: String, orderNumber: String
) {
    runCatching {
        var connection: HttpURLConnection? = null
        var openedStream: InputStream? = null
        var pendingEntry: Pair<ContentResolver, Uri>? = null
        try {
            connection =
                FirebasePerfUrlConnection.instrument(URL(downLoadPdfUrl).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.doOutput = false
            connection.connect()

            // Input stream to read the downloaded file from url
            val inputStream: InputStream = connection.inputStream
            openedStream = inputStream

            val contentValues =
                ContentValues().apply {
                    // For order number 1234 the display name becomes "vmm_invoice_1234".
                    put(MediaStore.Downloads.DISPLAY_NAME, "vmm_invoice_$orderNumber")
                    put(MediaStore.Video.Media.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

            val resolver: ContentResolver =
                ordersFragment.context?.contentResolver ?: return@runCatching
            val collection = MediaStore.Downloads.getContentUri("external_primary")
            // insert can return null. In that case nothing is written, no success snackbar
            // appears, and there is no row to delete.
            val uri = resolver.insert(collection, contentValues)
            pendingEntry = uri?.let { resolver to it }
            uri?.let {
                // Setup the file descriptor and output stream for writing to the Downloads directory
                val fileDescriptor = resolver.openFileDescriptor(uri, "w")
                fileDescriptor.use {
                    // The input stream is written to the file in the Downloads directory
                    ParcelFileDescriptor.AutoCloseOutputStream(it).write(inputStream.readBytes())
                }

                // Clears the pending flag so the file becomes visible to other apps
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
                // Cleared only after the update succeeds, so a failure at any earlier step leaves
                // the row to be deleted in finally.
                pendingEntry = null
                ordersFragment.requireView()
                    .snackBarSuccess("Your Invoice is downloaded into the downloads folder.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // requireView throws if the fragment has no view; runCatching absorbs that exception.
            ordersFragment.requireView()
                .snackBar("Some problem occurred in downloading. Please try again!")
            fireBaseLogException("downloadPDF", e)
        } finally {
            pendingEntry?.let { (entryResolver, entryUri) -> entryResolver.delete(entryUri, null, null) }
            openedStream?.close()
            connection?.disconnect()
        }
    }
}
