/*
 * Shows a splash screen. After a 1500 ms delay the logo appears and plays a zoom-in-fade-out
 * animation, and when that animation ends the activity opens MainActivity and finishes itself. A
 * main-looper handler holds the delayed reveal, and onDestroy removes it. The activity also
 * carries a Play in-app update check, which is driven by a remote-config force-update flag and
 * completed in onActivityResult, and a root-detection check built on RootBeer.
 */
package com.solvano.android.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.scottyab.rootbeer.RootBeer
import com.solvano.android.R
import com.solvano.android.databinding.ActivitySplashBinding
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.toast
import timber.log.Timber
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.tasks.Task

class SplashActivity : BaseActivity<ActivitySplashBinding>(), Animation.AnimationListener {

    companion object {
        /**
         * Request code that ties the update flow started in handleImmediateUpdate to its result in
         * onActivityResult.
         */
        private const val REQUEST_UPDATE = 100
    }

    /**
     * The end of this animation is the one that triggers navigation.
     */
    private lateinit var animZoomInFadeOut: Animation
    private lateinit var animZoomOut: Animation
    /**
     * Bound to the main looper, so the posted runnable touches views on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so that onDestroy can remove exactly this callback.
     */
    private val revealLogoRunnable = Runnable {
        binding.ivSplash.visibility = View.VISIBLE
        binding.ivSplash.startAnimation(animZoomInFadeOut)
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the runnable is posted, since both the runnable and onAnimationEnd read
        // these lateinit animations.
        loadAnimation()
        // After 1500 ms on the main thread, reveals the logo and starts its animation; the
        // animation's end opens the home screen.
        splashHandler.postDelayed(revealLogoRunnable, 1500)

    }

    override fun onDestroy() {
        // Drops the pending reveal so it cannot run against this activity's views if the splash
        // closes within 1500 ms.
        splashHandler.removeCallbacks(revealLogoRunnable)
        super.onDestroy()
    }

    private fun loadAnimation() {
        animZoomInFadeOut = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in_fade_out)
        animZoomOut = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_out)

        // This activity listens to both animations, so onAnimationEnd tells them apart by
        // identity.
        animZoomInFadeOut.setAnimationListener(this)
        animZoomOut.setAnimationListener(this)
    }

    /**
     * Asks Play for update info. An available or developer-triggered in-progress update starts an
     * immediate update when the remote flag forces updates. Any other outcome, including a failed
     * query, goes straight to MainActivity.
     */
    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener {
            if (appUpdateInfoTask.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                appUpdateInfoTask.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                Timber.d("Update available")
                if (RemoteConfigUtils.vmmForceUpdate) {
                    handleImmediateUpdate(appUpdateManager, appUpdateInfoTask)
                } else navigateToHomePage()

            } else {
                navigateToHomePage()
                Timber.d("No Update available")
            }
        }.addOnFailureListener {
            navigateToHomePage()
            Timber.d("App is not available in Google play store" + " :  $it")
        }
    }

    /**
     * Starts the full-screen IMMEDIATE flow only when Play reports that type as allowed; its
     * outcome arrives in onActivityResult under REQUEST_UPDATE.
     */
    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfoTask: Task<AppUpdateInfo>
    ) {
        if (appUpdateInfoTask.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfoTask.result,
                AppUpdateType.IMMEDIATE, this, REQUEST_UPDATE
            )
        }
    }

    /**
     * Finishing the splash after starting MainActivity keeps Back from returning to it.
     */
    private fun navigateToHomePage() {
        val i = Intent(this, MainActivity::class.java)
        startActivity(i)
        finish()
    }

    /**
     * A device that RootBeer reports as rooted gets a toast and is not sent to MainActivity, while
     * other devices are.
     */
    private fun checkRoot() {
        val rootBeer = RootBeer(applicationContext)
        if (rootBeer.isRooted) {
            toast(this, "This Device is rooted, please use non rooted device.")
            Timber.d("DEVICE IS ROOTED")
        } else {
            navigateToHomePage()
            Timber.d("DEVICE IS NOT ROOTED")
        }
    }

    /**
     * Success opens MainActivity. Cancelling finishes the splash when updates are forced, and
     * otherwise continues to MainActivity. A failure only shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    toast(this, "App updated")
                    navigateToHomePage()
                }
                Activity.RESULT_CANCELED -> {
                    toast(this, "App update cancelled")
                    if (RemoteConfigUtils.vmmForceUpdate) finish()
                    else navigateToHomePage()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    toast(this, "App update failed")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // Only the logo animation navigates; animZoomOut ending does nothing here.
        if (animation == animZoomInFadeOut) {
            Timber.d("Anim end, navigate to Home")
            navigateToHomePage()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
