/*
 * Binds one review row and shows its creation date as day/month/two-digit year. The date is turned
 * into a string, and only its first ten characters are parsed, read as yyyy-MM-dd. Any failure is
 * logged to Timber and Crashlytics, with the raw string stored as a custom key, and the raw string
 * is shown instead.
 */
package com.solvano.android.view.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.databinding.ItemPdpReviewsBinding
import com.solvano.android.model.review.FetchReview
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class ReviewViewHolder(
    private val viewBinding: ItemPdpReviewsBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: FetchReview) {
        viewBinding.data = data
        viewBinding.position = adapterPosition

        viewBinding.txtReviewDate.text = utcToLocal(data.createtionDate.toString(), "dd/MM/yy")
    }

    private fun utcToLocal(dateStr: String, outputFormat: String): String {
        return try {
            val inFor = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // The date is parsed and formatted in UTC, so the same calendar day is shown in every
            // zone.
            inFor.timeZone = TimeZone.getTimeZone("UTC")
            // A string shorter than ten characters makes substring throw, and the catch block then
            // shows the raw string unchanged.
            val date = inFor.parse(dateStr.toString().substring(0,10))
            val df = SimpleDateFormat(outputFormat, Locale.ENGLISH)
            df.timeZone = TimeZone.getTimeZone("UTC")
            df.format(date!!)
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            FirebaseCrashlytics.getInstance().log("Review data, DateParse Exception")
            FirebaseCrashlytics.getInstance().setCustomKey("review list", dateStr)

            dateStr
        }
    }
}
