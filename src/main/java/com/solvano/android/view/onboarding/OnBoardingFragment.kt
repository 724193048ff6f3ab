/*
 * Runs first-launch onboarding: it routes returning, logged-in or guest users straight to other
 * screens, and otherwise fetches and shows the onboarding slides with auto-advance. The data path
 * is a chain of three view model calls, each started from the previous observer's success: access
 * token, then slot lookup, then onboarding content, which finally feeds the ViewPager adapter. A
 * background Timer posts a runnable to the main thread to advance pages, and stops by navigating
 * to the welcome screen after the last slide. Touch and page listeners share `currentPage` and
 * `timer` with that runnable, pausing the timer while the user touches the pager and resuming from
 * where they stopped.
 */
package com.solvano.android.view.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentOnboardingBinding
import com.solvano.android.model.OnData
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.OnBoardingViewModel
import java.util.Timer
import java.util.TimerTask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OnBoardingFragment : BaseFragment<OnBoardingViewModel, FragmentOnboardingBinding>() {

    private val onBoardingViewModel: OnBoardingViewModel by viewModel()
    private var tabLayout: TabLayout? = null
    private var onBoardingViewPagerAdapter: OnboardingViewPagerAdapter? = null
    private var onBoardingViewPager: ViewPager? = null
    /**
     * Index of the next page the auto-advance runnable will show; it is also updated from user
     * drags so auto-advance resumes from the page the user left.
     */
    var currentPage = 0
    private var userSwiping = false
    private lateinit var preferenceProvider: PreferenceProvider
    private lateinit var timer: Timer
    private var disableTimer = true
    /**
     * Kept as a field so the catch block can log whatever part of the slot string was built before
     * a failure.
     */
    private var formattedString = ""
    private var delay = 3000L
    private var timeperiod = 3000L
    private val delayMS: Long = 500 //delay in milliseconds before task is to be executed
    private val periodMs: Long = 3000 // time in milliseconds between successive task executions.

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferenceProvider = PreferenceProvider(requireContext())
        timer = Timer()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()


        // Routing by stored state: logged-in users go to the delivery address, or go home once if
        // `OPENHOMEPAGE` is set. Guests go to the delivery address. Users past onboarding go to
        // the welcome screen. Only first-time users stay here.
        if(preferenceProvider.isLoggedIn){
            if(!Constants.OPENHOMEPAGE){
                navigateScreen(this, R.id.onboardingFragment, R.id.action_onboardingFragment_to_deliveryAddressFragment2)
            } else {
                // The home flag is consumed (reset) before navigating, so it only applies to a
                // single visit.
                Constants.OPENHOMEPAGE = false
                navigateScreen(this, R.id.onboardingFragment, R.id.action_onboardingFragment_to_homeFragment)

            }


        } else if (preferenceProvider.isGuestUser){
            navigateScreen(this, R.id.onboardingFragment, R.id.action_onboardingFragment_to_deliveryAddressFragment2)

        } else if (!preferenceProvider.isFirstTime){
            navigateScreen(
                this, R.id.onboardingFragment, OnBoardingFragmentDirections.actionOnboardingFragmentToWelcomeFragment())
        }



        tabLayout = view.findViewById(R.id.tab_indicator)

        binding.skip.setOnClickListener {

            // Marks onboarding as done and cancels the timer, so the auto-advance runnable cannot
            // navigate a second time.
            preferenceProvider.isFirstTime = false
            disableTimer = false
            timer.cancel()

            navigateScreen(
                this, R.id.onboardingFragment, OnBoardingFragmentDirections.actionOnboardingFragmentToWelcomeFragment())

        }

       onBoardingViewModel.getAccessToken()

        onBoardingViewModel.accessTokenData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> visible(binding.progressBar,true)

                is Resource.Success -> {
                    // Only a non-null token starts the slot lookup; a null token leaves the chain
                    // stopped.
                    val authResponse = it.value.accessToken
                    if (authResponse != null) {
                        val mediaType = "application/json".toMediaTypeOrNull()

                        // JSON query that searches the `slot_id` field for the onboarding slot and
                        // selects all fields.
                        val body = "{\n    \"query\" : {\n        \"text_query\": {\n            \"fields\": [\"slot_id\"],\n            \"search_phrase\": \"mobileapp-onboarding\"\n        }\n    },\n    \"select\" : \"(**)\"\n}".toRequestBody(mediaType)

                        preferenceProvider.accessToken = it.value.accessToken
                        // Saves when the token was fetched, alongside the token itself.
                        preferenceProvider.setAccessTokenMillis(System.currentTimeMillis());

                        onBoardingViewModel.getOnBoardingSlots(body)

                    }
                }
                is Resource.Failure -> {
                    visible(binding.progressBar, false)
                    displayApiError(it)
                }
            }
        }

        onBoardingViewModel.multipleSlotsData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                    Timber.d("Loading")
                    visible(binding.progressBar, true)

                }
                is Resource.Success -> {
                    if (!it.value.hits.isNullOrEmpty()) {

                        try {
                            // Takes the asset ids of the first hit's first slot configuration and
                            // flattens the list's `toString()` form. For example, `[a1, b2]`
                            // becomes `a1,b2`.
                            formattedString =
                                it.value.hits[0]?.slotConfigurations?.get(0)?.slotContent?.contentAssetIds.toString()
                                    .replace("[", "").replace("]", "").replace(" ", "").trim()

                            // The comma-separated ids are published through `Constants.SLOTS`
                            // before `loadOnboarding` runs.
                            Constants.SLOTS = formattedString
                            onBoardingViewModel.loadOnboarding()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fireBaseLogException("OnBoardingPage-formattedString: $formattedString",e)
                        }
                    }
                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    visible(binding.progressBar, false)
                    displayApiError(it)
                }
            }
        }

        onBoardingViewModel.onboarding.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    visible(binding.progressBar, true)
                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    if (!it.value.hits.isNullOrEmpty()) {
                        visible(binding.progressBar, false)
                        // The view model keeps the loaded slides before the pager adapter is built
                        // from the same list.
                        onBoardingViewModel.updateList(it.value.hits as ArrayList<OnData>)
                        Timber.e(TAG, it)
                        setOnBoardingViewPagerAdopter(it.value.hits as List<OnData>)
                    }
                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    visible(binding.progressBar, false)
                    displayApiError(it)
                }
            }
        }


        //Auto Timer Logic

        val mainLooper: Looper? = Looper.getMainLooper()
        // Timer tasks run on a background thread, so page changes are posted to the main looper.
        val handler = Handler(mainLooper)

        val runnable = Runnable {
            // Trace: ticks go at 500 ms, then every 3000 ms, showing pages 0, 1 and 2. On the
            // fourth tick `currentPage` is 3, so the timer stops and the app navigates to welcome.
            if (currentPage == 3) { // currentPage = position of last slide
                preferenceProvider.isFirstTime = false
                currentPage = 0
                timer.cancel()

                navigateScreen(
                    this, R.id.onboardingFragment, R.id.action_onboardingFragment_to_welcomeFragment
                )
            }
            // Post-increment shows the current index and then moves on to the next one.
            onBoardingViewPager?.setCurrentItem(currentPage++, true)
        }


        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, delayMS, periodMs)

        binding.screenPager.setOnTouchListener { v, event ->
            when (event.action) {
                // Touching the pager pauses auto-advance.
                MotionEvent.ACTION_DOWN -> timer.cancel()

                MotionEvent.ACTION_UP -> {
                    // A cancelled `java.util.Timer` cannot be scheduled again, so a new one
                    // replaces it on release.
                    timer = Timer(); timer.schedule(object : TimerTask() {
                    override fun run() {
                        handler.post(runnable)
                        }
                    }, delayMS, periodMs)
                }
            }
            // Returning false leaves the event unconsumed, so the ViewPager still handles the
            // swipe.
            false
        }

        binding.screenPager.addOnPageChangeListener( object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // `userSwiping` is true only between the drag and idle states, so only manual
                // scrolling moves `currentPage`.
                if (userSwiping) currentPage = position
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) userSwiping = true
                else if (state == ViewPager.SCROLL_STATE_IDLE) userSwiping = false
            }

        })

    }

    /**
     * Returns the onboarding layout resource to the base class.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding
    }

    /**
     * Called on each successful onboarding load. It rebuilds the adapter from the given slides and
     * links the tab indicator to the pager.
     */
    private fun setOnBoardingViewPagerAdopter(onBoardingData: List<OnData>) {

        onBoardingViewPager = view?.findViewById(R.id.screenPager)

        onBoardingViewPagerAdapter = OnboardingViewPagerAdapter(requireActivity(), onBoardingData)

        //Link screen view pager to it's adapter
        onBoardingViewPager!!.adapter = onBoardingViewPagerAdapter

        //Setup tabLayout with view screen pager
        tabLayout?.setupWithViewPager(onBoardingViewPager)

    }

    /**
     * Cancelling the timer first stops further runnables from being posted after the view is gone.
     * The adapter and view references are then cleared.
     */
    override fun onDestroyView() {
        timer.cancel()
        onBoardingViewPager?.setAdapter(null);
        onBoardingViewPager = null;
        tabLayout = null;

        super.onDestroyView()
    }
}
