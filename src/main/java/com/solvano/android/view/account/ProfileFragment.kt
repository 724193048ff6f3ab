/*
 * Shows the signed-in customer's profile in an editable form and sends changes back through
 * AccountViewModel. On view creation it loads the profile by customer ID and fills the name,
 * gender, birth date, phone, email and photo fields, revealing the form only once the load
 * succeeds. Saving validates the fields, splits the name, encodes the displayed photo as a Base64
 * JPEG and posts an update. A successful update refreshes the stored preferences and leaves the
 * screen. A new photo comes from the camera or the gallery after a runtime permission check, and
 * gallery files over the size limit are rejected through a prepared alert.
 */
package com.solvano.android.view.account

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BitmapCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentProfileBinding
import com.solvano.android.model.account.ProfileBodyData
import com.solvano.android.model.account.ProfileData
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.snackBar
import com.solvano.android.util.toast
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.AccountViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as its own date-set and click listener, so onDateSet and onClick receive events from the
 * date picker and from the three clickable views wired in initialize.
 */
class ProfileFragment : BaseFragment<AccountViewModel, FragmentProfileBinding>(),
    DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private lateinit var preferenceProvider: PreferenceProvider
    private lateinit var dpDialog: DatePickerDialog
    private lateinit var alertDialog: AlertDialog.Builder
    private lateinit var profileBodyData: ProfileBodyData
    /**
     * Set to true as soon as the profile load starts; saveProfile sends an update only while it is
     * true.
     */
    private var isSaveEnable = false

    /**
     * Read once when the fragment is created; its date seeds the picker and caps the latest
     * selectable day.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val year = calendar.get(Calendar.YEAR)
    private val month = calendar.get(Calendar.MONTH)
    private val day = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Gender code sent in the update: 1 when the male button is checked, otherwise 0.
     */
    private var genderValue = 0
    /**
     * Birth date in year-month-day form as sent to the server; it is filled either from the loaded
     * profile or from the picker.
     */
    private var dobValue = ""
    /**
     * String form of the last picked or captured photo URI; empty means no new photo, so the
     * stored user image is left unchanged after a save.
     */
    private var imgURI = ""

    private val accountViewModel: AccountViewModel by viewModel()

    /**
     * Read from preferences in initialize, not from the server response, and sent unchanged with
     * every update.
     */
    private lateinit var mobileNumber: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode lets the layout shrink above the keyboard so the lower fields and the save
        // button stay reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.viewModel = accountViewModel

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The form stays hidden until the first successful profile load, so half-filled fields are
        // never shown.
        binding.layoutProfileMain.visible(false)

        // initialize must run first: it creates preferenceProvider, which supplies the customer ID
        // below, and the alert builder that initAlertDialog configures.
        initialize()
        initAlertDialog()
        accountViewModel.let {
            isSaveEnable = true
            // Setting Data
            it.getUserProfile(preferenceProvider.customerID.toString())
            // Observes the result of the profile fetch; a success fills the form, and a failure
            // shows the API error and leaves the form hidden.
            it.profileData.observe(viewLifecycleOwner, { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        binding.progressBar.visible(true)
                    }
                    is Resource.Success -> {
                        settingData(resource.value)
                        binding.layoutProfileMain.visible(true)
                        binding.progressBar.visible(false)
                    }

                    is Resource.Failure -> {
                        displayApiError(resource)
                        binding.progressBar.visible(false)
                    }
                    else -> {}
                }
            })
            // Observes the result of the update call made by saveProfile.
            it.profileData2.observe(viewLifecycleOwner, { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        binding.progressBar.visible(true)
                    }
                    is Resource.Success -> {
                        binding.progressBar.visible(false)
                        // Refetches the profile so that profileData emits fresh values after the
                        // update.
                        accountViewModel.getUserProfile(preferenceProvider.customerID.toString())
                        if (imgURI != "")
                            // Only a newly chosen photo replaces the cached image URI, while the
                            // name is cached from the form and the email from the response.
                            preferenceProvider.userImage = imgURI
                        preferenceProvider.userName = binding.etProfileName.text.toString()
                        if (resource.value.email != null) {
                            preferenceProvider.userEmail = resource.value.email.toString()
                        }
                        this@ProfileFragment.view?.snackBar(resources.getString(R.string.profile_logout_toast))
                        // Leaves the screen once the update succeeds, after the snackbar is
                        // queued.
                        activity?.onBackPressed()
                    }

                    is Resource.Failure -> {
                        displayApiError(resource)
                        binding.progressBar.visible(false)
                    }
                    else -> {}
                }
            })

        }
    }

    @SuppressLint("SetTextI18n")
    private fun initialize() {
        preferenceProvider = PreferenceProvider(requireContext())
        alertDialog = AlertDialog.Builder(requireContext())

        dpDialog = DatePickerDialog(
            requireContext(), this, year, month, day
        )
        // Caps the picker at the current moment, so no future birth date can be chosen.
        dpDialog.datePicker.maxDate = calendar.timeInMillis
        mobileNumber = preferenceProvider.mobileNumber.toString()
        // The phone field shows the stored number with a fixed +91 prefix; the prefix is not part
        // of the mobileNumber sent on save.
        binding.etProfileNumber.setText("+91 " + mobileNumber)

        binding.etProfileDob.setOnClickListener(this)
        binding.btnProfileSave.setOnClickListener(this)
        binding.txtEditPhoto.setOnClickListener(this)

        // Only the male button maps to 1; any other checked id, including the female one, maps to
        // 0.
        binding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            genderValue = if (checkedId == binding.rbMale.id) 1 else 0
        }
    }

    /**
     * The dialog is built from the shared builder and shown only from onActivityResult when a
     * gallery image is too large; its OK button just closes it.
     */
    private fun initAlertDialog() {
        with(alertDialog) {
            setMessage(R.string.profile_image_size)
            setPositiveButton(R.string.alert_ok) { _, _ ->

            }
        }
    }

    /**
     * Dispatches by view id among the three views given this listener in initialize.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            binding.etProfileDob.id -> {
                dpDialog.show()
            }
            binding.btnProfileSave.id -> {
                hideKeyboard(requireActivity())
                saveProfile()
            }
            binding.txtEditPhoto.id -> {
                checkRunTimePermission()
            }
        }
    }

    /**
     * DatePicker months are zero-based, hence the +1: picking 5 March 1990 arrives as month 2 and
     * gives "5/3/1990" on screen and "1990-3-5" for the server.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.etProfileDob.setText("$dayOfMonth/${month + 1}/$year")
        dobValue = "$year-${month + 1}-$dayOfMonth"
    }

    @SuppressLint("SetTextI18n")
    private fun saveProfile() {
        // Checks run in order and stop at the first failure, so each attempt shows one snackbar;
        // the email is optional and is checked only when filled in.
        if (binding.etProfileName.text.isNullOrBlank()) {
            view?.snackBar(resources.getString(R.string.profile_error_name))
        } else if (binding.rgGender.checkedRadioButtonId == -1) {
            view?.snackBar(resources.getString(R.string.profile_error_gender))
        } else if (binding.etProfileDob.text.isNullOrBlank()) {
            view?.snackBar(resources.getString(R.string.profile_error_dob))
        } else if (emailNotValid()) {
            view?.snackBar(resources.getString(R.string.profile_error_email_incorrect))
        } else if (isSaveEnable) {
            // Whatever the image view currently shows is sent: a newly picked photo, the loaded
            // server photo, or the layout's default drawable.
            val drawable = binding.ivProfile.drawable
            val bitmap = drawable.toBitmap()
            val base64 = getEncoded64ImageStringFromBitmap(bitmap)
            try {
                // Splits on single spaces, so "Ana Maria Silva" gives the first name "Ana" and the
                // last name "Maria Silva".
                val name = binding.etProfileName.text.toString().split(" ").toMutableList()
                val firstName = name.firstOrNull()
                name.removeAt(0)
                val lastName = name.joinToString(" ")

                // A one-word name leaves an empty last name, which is replaced by a dot, so "Ana"
                // is sent as "Ana" and ".".
                val dLast = if (lastName.trim().isEmpty()) "." else lastName

                // An empty email field sends null rather than an empty string.
                profileBodyData = if (binding.etProfileMail.text?.isEmpty() == true) {
                    ProfileBodyData(
                        firstName!!,
                        dLast,
                        genderValue,
                        dobValue, mobileNumber, null, base64
                    )
                } else {
                    ProfileBodyData(
                        firstName!!,
                        dLast,
                        genderValue,
                        dobValue, mobileNumber, binding.etProfileMail.text.toString(), base64
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
                // Index errors from the name split are reported to Crashlytics and Timber rather
                // than thrown.
                fireBaseLogException("Index out of bound exception", e)
                FirebaseCrashlytics.getInstance()
                    .log("setUserName, could be index out of bound exception")
                Timber.e(e.message.toString())
            }

            // API call
            accountViewModel.updateUserProfile(
                preferenceProvider.customerID.toString(),
                profileBodyData
            )
        }
    }

    /**
     * Compresses at JPEG quality 50 and encodes with NO_WRAP, so the result is a single line of
     * Base64 with no line breaks.
     */
    private fun getEncoded64ImageStringFromBitmap(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val byteFormat = stream.toByteArray()
        // get the base 64 string
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP)
    }

    /**
     * Fills the form from a loaded profile; each field is set only when its value is present, so a
     * missing value leaves the field as it was.
     */
    private fun settingData(profile: ProfileData) {
        if (profile.c_profileImageLink != null) {
            // The image link field holds Base64 image bytes, which are decoded here straight into
            // a bitmap, mirroring the encoding used on save.
            val imageData: ByteArray =
                Base64.decode(profile.c_profileImageLink, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            binding.ivProfile.setImageBitmap(bitmap)
        }

        if (profile.gender != null) {
            if (profile.gender == 1) binding.rbMale.isChecked = true
            if (profile.gender == 0) binding.rbFemale.isChecked = true
        }
        // Later writes win: when both parts are present the field shows "first last", and when
        // only one is present it shows just that part.
        if (!profile.firstName.isNullOrEmpty())
            binding.etProfileName.setText(profile.firstName.toString())
        if (!profile.lastName.isNullOrEmpty())
            binding.etProfileName.setText(profile.lastName.toString())
        if (!profile.firstName.isNullOrEmpty() && !profile.lastName.isNullOrEmpty())
            binding.etProfileName.setText("${profile.firstName} ${profile.lastName}")
        // The birthday is shown only when the phone is also present. It is expected in
        // year-month-day form, so "1990-03-05" is shown as "05/03/1990", while dobValue keeps the
        // server form for the next save.
        if (profile.birthday != null && profile.phoneMobile != null) {
            dobValue = profile.birthday.toString()
            val expDate = dobValue.split("-")
            binding.etProfileDob.setText("${expDate[2]}/${expDate[1]}/${expDate[0]}")
            // Re-sets the phone from the stored number, not from profile.phoneMobile.
            binding.etProfileNumber.setText("+91 " + mobileNumber)
        }
        if (profile.email != null)
            binding.etProfileMail.setText(profile.email.toString())
    }

    private fun emailNotValid(): Boolean {
        if (binding.etProfileMail.text?.trim()?.isEmpty() == true) return false
        val email = binding.etProfileMail.text.toString().trim()
        val pattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+"
        return !email.matches(pattern.toRegex())
    }


    /**
     * Loads an image path or URI through Glide, showing the avatar placeholder while loading and
     * on error; the path is first recorded as a Crashlytics key so that failed loads can be
     * traced.
     */
    private fun setUserImage(image: String) {
        FirebaseCrashlytics.getInstance()
            .log("setUserImage, could be index out of bound exception")
        FirebaseCrashlytics.getInstance().setCustomKey("GalleryImagePath", image)
        try {
            Glide.with(requireContext())
                .load(image)
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .into(binding.ivProfile)
        } catch (e: NullPointerException) {
            fireBaseLogException("GalleryImagePath", e)
            Timber.e(e.message.toString())
        }

    }

    /**
     * Builds a chooser with a custom colored title. Choices are matched by their label text, so
     * any change to a label in the options array must also be made in the checks below.
     */
    private fun openDialog() {
        val tvTitle = TextView(context)
        tvTitle.text = resources.getString(R.string.dialog_select_option)
        tvTitle.gravity = Gravity.START
        tvTitle.setPadding(40, 20, 20, 20)
        tvTitle.textSize = 20f
        tvTitle.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue
            )
        )
        tvTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = android.app.AlertDialog.Builder(activity as Context)
        builder.setCustomTitle(tvTitle)
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                dialog.dismiss()
                // Since no output URI is passed, the camera app returns only a small bitmap in the
                // result extras.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                try {
                    startActivityForResult(intent,
                        CAMERA_PICK_CODE
                    )
                } catch (e: Exception) {
                    // Launch failures, such as no app handling the intent, are shown as a toast
                    // rather than thrown.
                    toast(requireContext(), "Please Enable Camera Permission ")
                }
            } else if (options[item] == "Choose From Gallery") {
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                try {
                    startActivityForResult(intent,
                        GALLERY_PICK_CODE
                    )
                } catch (e: Exception) {
                    toast(requireContext(), "Please Enable Storage Permission ")
                }
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }

        builder.show()
    }

    /**
     * Storage read and camera permissions are requested together when either is missing; below API
     * 23 they are granted at install, so the dialog opens directly.
     */
    private fun checkRunTimePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // either permission denied: request them
            if ((ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
                || (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED)
            ) {
                val permission = arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
                requestPermissions(permission,
                    PERMISSION_CODE
                )
            } else {
                openDialog()
            }
        } else {
            openDialog()
        }
    }

    /**
     * Starts the same gallery pick as the dialog option, and its result is handled by the gallery
     * branch of onActivityResult.
     */
    private fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent,
            GALLERY_PICK_CODE
        )
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent,
            100
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            PERMISSION_CODE -> {
                // The dialog opens when either requested permission is granted.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    openDialog()
                } else {
                    view?.snackBar("Permission denied")

                }
            }
        }
    }

    /**
     * Handles the results of the gallery and camera intents; any other request code or a cancelled
     * result is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == GALLERY_PICK_CODE) {
            try {
                val pickedURI = data?.data.toString()
                // Asks the media provider for the file path so that the file size can be read from
                // disk.
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = requireContext().contentResolver.query(
                    data!!.data!!,
                    projection,
                    null,
                    null,
                    null
                )
                val imagePath = try {
                    val columnIndex = cursor!!.getColumnIndex(projection[0])
                    if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex) else null
                } finally {
                    cursor?.close()
                }
                val file = File(imagePath ?: "")
                // Falls back to the content descriptor's length when no path is available, or to 0
                // if neither works. Integer division by 1 MiB truncates, so a 4.9 MiB file counts
                // as 4 and is accepted, while a 5 MiB file is rejected.
                val length = (if (imagePath != null) file.length() else requireContext().contentResolver
                    .openAssetFileDescriptor(data.data!!, "r")?.use { it.length } ?: 0L) / (1024 * 1024)
                val file_size = length.toString().toInt()
                Log.d("TAG", "onActivityResultfile_size: ${file.path}  || $file_size " )
                if (file_size <= 4) {
                    // Shows the image at once; it reaches the server only on the next save, when
                    // saveProfile re-encodes the displayed drawable.
                    binding.ivProfile.setImageURI(data.data!!)
                    imgURI = pickedURI
                    val drawable = binding.ivProfile.drawable
                    val bitmap = drawable.toBitmap()
                    val sizeOriginal: Int = BitmapCompat.getAllocationByteCount(bitmap)
                    Log.d(
                        "TAG",
                        "onActivityResultfile_size: $sizeOriginal  || == $bitmap "
                    )
                } else {
                    // For a file that is too large, shows the prepared size alert and keeps the
                    // current image.
                    alertDialog.show()
                }
            } catch (e: java.lang.Exception) {
                fireBaseLogException("Change Profile Image", e)
                Log.d("TAG", "onActivityResultdata: ${e.message}")
            }
        } else if (resultCode == RESULT_OK && requestCode == CAMERA_PICK_CODE) {
            // The camera returns its thumbnail bitmap under the "data" extra.
            val bitmap = data!!.extras!!["data"] as Bitmap
            try {
                // The bitmap is saved into the device's media store to get a URI that both the
                // image view and the cached user image can use.
                imgURI = getImageUri(requireContext(), bitmap).toString()
                binding.ivProfile.setImageURI(Uri.parse(imgURI))
            } catch (e: Exception) {
                fireBaseLogException("Change Profile Image", e)
                Timber.e(e.message.toString())
            }
        }
    }

    /**
     * Inserts the bitmap as a new gallery image and returns the URI parsed from the string the
     * media store gives back.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 65, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult; they only need to
     * differ from one another.
     */
    companion object {
        private const val GALLERY_PICK_CODE = 1000
        private const val CAMERA_PICK_CODE = 2000
        private const val PERMISSION_CODE = 1001
    }
}
