/*
 * Lets the user pick a location, turns it into coordinates and shows the stores the view model
 * loads for that point. A typed or restored address goes through convertAddress, which geocodes on
 * a worker thread and then, on the UI thread, saves the coordinates and calls loadStoresOriginal.
 * The store LiveData drives the progress bar, the empty label and the adapter. Selecting a store
 * opens maps directions from the geocoded lat/lon to that store, and selecting call opens the
 * dialer. initialize must run before anything that reads preferenceProvider or geoCoder.
 */
package com.solvano.android.view.storelocator

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.Gapisessiontoken
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentStoreLocatorBinding
import com.solvano.android.model.DataStoreItem
import com.solvano.android.model.PlaceDataModel
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.StoreLocatorViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * Acts as the click listener for the three views registered in initialize, and onClick tells them
 * apart by view id.
 */
class StoreLocatorFragment : BaseFragment<StoreLocatorViewModel, FragmentStoreLocatorBinding>(), View.OnClickListener {
    private val storeLocatorViewModel by viewModel<StoreLocatorViewModel>()
    private val vmmEventsHelper by inject<VmmEventsHelper>()

    /**
     * Assigned in initialize; reading it earlier throws because it is lateinit.
     */
    private lateinit var preferenceProvider: PreferenceProvider
    /**
     * Rebuilt, with a new adapter, every time the location field gains focus.
     */
    private lateinit var mPlacesClient: PlacesClient
    private var placeAdapter: PlaceArrayAdapter? = null

    /**
     * Created in initialize with the US locale; convertAddress dereferences it with !!, so it must
     * exist before any geocoding.
     */
    private var geoCoder: Geocoder? = null
    private var resultList: List<Address> = emptyList()
    /**
     * These stay null until the first geocode succeeds, and directions use the most recent pair.
     */
    private var lat: Double? = null
    private var lon: Double? = null

    /**
     * Filled from the selected store just before the maps intent is built.
     */
    private var storeLat: Double? = null
    private var storeLon: Double? = null

    override fun getLayoutId() = R.layout.fragment_store_locator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = storeLocatorViewModel
        // Runs first because getPreferences reads preferenceProvider and may start convertAddress,
        // which needs geoCoder.
        initialize()
        getPreferences()

        // Autocomplete is attached only once the field is focused, so typing before that gets no
        // suggestions.
        binding.editTextLocation.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                setUpPlacesClient()
        }

        // A picked suggestion replaces the text, moves the cursor to the end, hides the keyboard
        // and geocodes the full text; any exception here is logged rather than rethrown.
        binding.editTextLocation.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                val item = adapterView.getItemAtPosition(i) as PlaceDataModel

                binding.editTextLocation.apply {
                    try {
                        setText(item.fullText)
                        setSelection(binding.editTextLocation.length())
                        hideKeyboard(requireActivity())
                        Timber.d(TAG, "getAddress: ${item.fullText}")
                        convertAddress(item.fullText)
                    } catch (e: Exception) {
                        fireBaseLogException("edit location", e)
                        Timber.e(e.message.toString())
                    }
                }

            }

        storeLocatorViewModel.storeDataOriginal.observe(this@StoreLocatorFragment.viewLifecycleOwner, { result ->
            when (result) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.progressBar.visible(true)
                    binding.txtNoStores.visible(false)
                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    // A null or empty list clears the shared store list and shows the empty label;
                    // otherwise the list is passed to updateList, which assumes it is an
                    // ArrayList.
                    if (result.value.data.isNullOrEmpty()) {
                        binding.progressBar.visible(false)
                        binding.txtNoStores.visible(true)
                        storeLocatorViewModel.storeList.clear()
                        storeLocatorViewModel.storeAdapter.notifyDataSetChanged()
                    } else {
                        binding.progressBar.visible(false)
                        storeLocatorViewModel.updateList(result.value.data as ArrayList<DataStoreItem>)
                    }
                }
                is Resource.Failure -> {
                    // Status 521 shows a server-down snackbar, only while the view exists; every
                    // other failure goes to displayApiError.
                    if (result.statusCode == 521) this@StoreLocatorFragment.view?.let {
                        snackBar(
                            it,
                            resources.getString(R.string.error_server_down)
                        )
                    } else displayApiError(result)

                    binding.txtNoStores.visible(false)
                    binding.progressBar.visible(false)
                }
                // Needed so the when covers a null LiveData value.
                null -> {}
            }
        })

        // Null emissions are skipped, so only a real selection launches maps.
        storeLocatorViewModel.selectedStoreItem.observe(viewLifecycleOwner, {
            it?.let { item ->
                storeLat = item.latitude
                storeLon = item.longitude
                openGoogleMapsApp()
            }
        })

        storeLocatorViewModel.selectedCallItem.observe(viewLifecycleOwner, {
            it?.let { item ->
                openCallIntent(item.phone.toString())
            }
        })
    }

    override fun onClick(v: View?) {
        // The tvStoreNear branch does nothing.
        when (v!!.id) {
            binding.tvStoreNear.id -> {
            }

            binding.backStoreLocator.id -> {
                hideKeyboard(requireActivity())
                requireActivity().onBackPressed()
            }

            binding.ivCloseLocation.id -> {
                // Clearing the text leaves lat/lon and the loaded list as they are.
                binding.editTextLocation.setText("")
            }
        }
    }

    private fun initialize() {
        // Resets a process-wide flag when this screen opens.
        Constants.checkoutPage = false
        preferenceProvider = PreferenceProvider(requireContext())
        geoCoder = Geocoder(requireContext(), Locale.US)
        binding.recyclerViewStore.setHasFixedSize(true)
        binding.tvStoreNear.setOnClickListener(this@StoreLocatorFragment)
        binding.backStoreLocator.setOnClickListener(this@StoreLocatorFragment)
        binding.ivCloseLocation.setOnClickListener(this@StoreLocatorFragment)
    }

    private fun getPreferences() {
        val address = preferenceProvider.address
        // A saved non-blank address is shown and geocoded, so stores load without user input.
        if (address != null && address != "") {
            binding.editTextLocation.setText(address)
            convertAddress(address)
        }
    }

    private fun setUpPlacesClient() {
        try {
            // With no key, only a snackbar appears and no adapter is attached.
            if (Constants.PLACES_API_KEY.isNullOrEmpty())
                snackBar(requireView(), "Sorry we are unable to fetch config. Please try after sometime")
            else {
                // Places is set up once per process, while a new client and adapter are made on
                // each call.
                if (!Places.isInitialized())
                    Places.initializeWithNewPlacesApiEnabled(requireActivity(), Constants.PLACES_API_KEY!!, Locale.US)

                mPlacesClient = Places.createClient(requireActivity())
                placeAdapter = PlaceArrayAdapter(requireContext(), R.layout.item_places, mPlacesClient, vmmEventsHelper, "Store Locator", preferenceProvider)
                binding.editTextLocation.setAdapter(placeAdapter)

                // Logs a click event carrying the current session token, labelled with this
                // screen.
                vmmEventsHelper.fetchClickData(
                    preferenceProvider, Method(Gapisessiontoken(Constants.SESSIONTOKEN.toString())), "GAPI_SESSION_TOKEN", "Store Locator"
                )
            }
        } catch (e: Exception) {
            // Any setup error is logged, and the field keeps whatever adapter it had before.
            fireBaseLogException("storeLocationFragment", e)
        }
    }

    private fun convertAddress(addressPass: String) {
        // The geocoder lookup blocks, so it runs on a plain thread and asks for at most one match.
        Thread {
            try {
                val found = geoCoder!!.getFromLocationName(addressPass, 1)!!
                // Results go back to the UI thread. They are dropped if the activity is gone or
                // the fragment is detached or has no view, because binding, resources and the view
                // model are used.
                activity?.runOnUiThread {
                    if (!isAdded || view == null) return@runOnUiThread
                    resultList = found
                    // Only the first match is used. For example, a match at 40.0, -75.0 is saved
                    // and then loadStoresOriginal(true, 15, 40.0, -75.0) is called.
                    if (resultList.isNullOrEmpty().not()) {
                        lat = resultList[0].latitude
                        lon = resultList[0].longitude
                        savePreferences(lat!!, lon!!)
                        storeLocatorViewModel.loadStoresOriginal(true, 15, lat!!, lon!!)
                    } else {
                        Toast.makeText(activity, resources.getString(R.string.no_data), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (ex: InvocationTargetException) {
                ex.cause?.printStackTrace()
                fireBaseLogException("unable to get address", ex)
            } catch (ex: IOException) {
                ex.cause?.printStackTrace()
                println("--srt====IOEXCEPTION=======")
                fireBaseLogException("unable to get address", ex)
            } catch (n: NullPointerException) {
                n.cause?.printStackTrace()
                fireBaseLogException("unable to get address", n)
            }
        }.start()
    }

    private fun savePreferences(lat: Double, lon: Double) {
        // The coordinates are stored as strings in the default shared preferences, and apply
        // writes them in the background.
        val pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val editor = pref.edit()
        editor.putString("loc_lat", lat.toString())
        editor.putString("loc_lon", lon.toString())
        editor.apply()
    }

    private fun openGoogleMapsApp() {
        // A directions path from the user's geocoded point to the chosen store.
        val addressUrl = "https://www.google.co.in/maps/dir/${lat},${lon}/${storeLat},${storeLon}"
        Timber.d("GoogleMapsURL -- $addressUrl")

        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(addressUrl))
        // With the package set, only the maps app can resolve this intent.
        mapIntent.setPackage("com.google.android.apps.maps")
        mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mapIntent)
    }

    private fun openCallIntent(phoneNo: String) {
        // ACTION_DIAL only pre-fills the dialer, so no call permission is used.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNo, null))
        startActivity(intent)
    }

    companion object {
        val uri: Uri = Uri.parse("https://www.google.co.in/maps/dir/16.5336384,80.5291711/12.9862767,80.2082289")
    }
}
