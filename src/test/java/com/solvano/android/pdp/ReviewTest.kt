/*
 * Each test opens the product detail screen through TestApp's main activity and nav controller,
 * then polls the screen's review views until asynchronous loads land before asserting. The checks
 * look at adapter counts, labels and visibility. titles() forces a tall layout so that every
 * adapter position has a bound view holder, then reads each review's title from it. tearDown lets
 * pending work run and then stops Koin, so each test starts with a fresh container.
 */
package com.solvano.android.pdp

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.view.pdp.ProductDetailFragment
import com.solvano.android.view.pdp.ProductDetailFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Reviews: read, load more and post, through the detail screen's own review views. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {

    @After
    fun tearDown() {
        // The condition never holds, so this wait runs out its 1500 ms before Koin is stopped.
        TestApp.waitUntil(1500) { false }
        stopKoin()
    }

    /**
     * Idling after navigate lets the fragment attach; the cast throws if the current destination
     * is not the detail screen.
     */
    private fun openPdp(productId: String): ProductDetailFragment {
        val main = TestApp.startMain()
        TestApp.navHost(main).navController.navigate(R.id.productDetailFragment, ProductDetailFragmentArgs(productId).toBundle())
        TestApp.idle()
        return TestApp.currentFragment(main) as ProductDetailFragment
    }

    private fun titles(list: RecyclerView): List<String> {
        // A 1080 px exact width and up to 20000 px of height let every row lay out, not just those
        // fitting a screen. findViewHolderForAdapterPosition returns null for rows that are not
        // laid out, and the !! below would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // With no adapter the count is 0 and the result is an empty list.
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtReviewTitle).text.toString()
        }
    }

    /** The tee's six reviews average 3.7: both star bars show it on their five stars (1080 px wide screen). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun averageShowsOnFiveStars() {
        val pdp = openPdp("1002001")
        assertTrue(TestApp.waitUntil { pdp.binding.includePDPRating.txtAvgRatingValue.text.toString() == "3.7" })
        TestApp.idle()
        for (bar in listOf(pdp.binding.includeRatings.ratingBar, pdp.binding.includePDPRating.ratingAverage)) {
            // Its width for five stars, as it measures itself unconstrained, is the width it has on screen.
            val laidOut = bar.width
            bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            assertTrue("laid out $laidOut, five stars ${bar.measuredWidth}", bar.isShown && laidOut > 0 && laidOut == bar.measuredWidth)
            assertEquals(5, bar.numStars)
            // The 0.05 tolerance accepts 3.7 despite float rounding.
            assertEquals(3.7f, bar.rating, 0.05f)
        }
        // So does each review's own bar: "Comfortable" fills 4 of its five stars.
        val reviews = pdp.binding.includePDPRating.rvReviews
        // Only attached children are searched, so row() stays null until the review's row is laid
        // out.
        fun row() = (0 until reviews.childCount).map(reviews::getChildAt).firstOrNull { com.solvano.android.cart.CartFlow.shows(it, "Comfortable") }
        // Each poll advances the main looper by 50 ms so pending layout and binding can run.
        assertTrue(TestApp.waitUntil { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); row() != null })
        val review = row()!!.findViewById<AppCompatRatingBar>(R.id.appCompatRatingBar)
        val laidOut = review.width
        review.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        assertTrue("laid out $laidOut, five stars ${review.measuredWidth}", laidOut > 0 && laidOut == review.measuredWidth)
        // Listing 5 and 4f compares numStars as Int and rating as Float in one assertion.
        assertEquals(listOf(5, 4f), listOf(review.numStars, review.rating))
    }

    @Test
    fun loadMoreShowsTheNextReviews() {
        val rating = openPdp("1002001").binding.includePDPRating
        // The tee has 6 reviews on the server: the first page holds 5 and offers "load more".
        assertTrue(TestApp.waitUntil { rating.rvReviews.adapter?.itemCount == 5 && rating.btnLoadMore.visibility == View.VISIBLE })
        // The total label is the count, a space, then the pdp_reviews string, e.g. "6 Reviews"
        // style text.
        assertEquals("6 " + rating.root.context.getString(R.string.pdp_reviews), rating.txtTotalReview.text.toString())

        rating.btnLoadMore.performClick()
        assertTrue(TestApp.waitUntil { rating.rvReviews.adapter?.itemCount == 6 })
        // The sixth review, appended after load more, is the last row.
        assertEquals("Thin fabric", titles(rating.rvReviews).last())
        assertEquals(View.GONE, rating.btnLoadMore.visibility)
    }

    /** A review shows the day it was written, also on a phone whose time zone is behind UTC. */
    @Test
    fun reviewDateIsTheDayWrittenBehindUtc() {
        // The default zone is saved and restored in finally, so later tests in the same JVM keep
        // the original zone.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            val reviews = openPdp("1001001").binding.includePDPRating.rvReviews
            assertTrue(TestApp.waitUntil { reviews.adapter?.itemCount == 2 })
            // The row's adapter position is the index of "Great fit" among the titles.
            val row = reviews.findViewHolderForAdapterPosition(titles(reviews).indexOf("Great fit"))!!.itemView
            assertEquals("12/01/25", row.findViewById<TextView>(R.id.txtReviewDate).text.toString())
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** The form's "Close" (360 dp wide) puts it away; opened again, it posts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun postedReviewReachesTheServerAndTheList() {
        val pdp = openPdp("3001001")
        val rating = pdp.binding.includePDPRating
        assertTrue(TestApp.waitUntil { rating.rvReviews.adapter?.itemCount == 1 })

        rating.btnWriteReview.performClick()
        TestApp.idle()
        val first = ShadowDialog.getLatestDialog()
        val close = first.findViewById<View>(R.id.iv_close)
        val word = TestApp.wordOn(close, "Close")
        TestApp.touch(word)
        // The word's drawn width is below the close view's width, so the label fits at 360 dp.
        assertTrue(!first.isShowing && word.paint.measureText("Close") < close.width)

        // Reopening creates a new dialog, which getLatestDialog then returns.
        rating.btnWriteReview.performClick()
        TestApp.idle()
        val form = ShadowDialog.getLatestDialog()
        assertEquals("Non-Stick Frying Pan 24 cm", form.findViewById<TextView>(R.id.pdName).text.toString())
        form.findViewById<AppCompatRatingBar>(R.id.ratingProduct).rating = 4f
        form.findViewById<TextView>(R.id.etTitle).text = "Heats evenly"
        form.findViewById<TextView>(R.id.etReview).text = "Good pan for daily use."
        form.findViewById<TextView>(R.id.etName).text = "Test User"
        form.findViewById<View>(R.id.btnReviewPost).performClick()
        TestApp.idle()

        assertTrue(!form.isShowing)
        // The screen reloads the reviews from the server, which now returns the new one first.
        assertTrue(TestApp.waitUntil { rating.rvReviews.adapter?.itemCount == 2 })
        assertEquals("Heats evenly", titles(rating.rvReviews).first())
    }
}
