/*
 * Counts down to allow a new code to be requested, ticking once a second and writing the remaining
 * seconds into the fragment's resend label.
 */
package com.solvano.android.view.login

import android.os.CountDownTimer

class ResendCountDownTimer(private val loginFragment: LoginFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val binding = loginFragment.binding
        // The number shown comes from the fragment's counter, not from millisUntilFinished, so the
        // counter must be set before start; a counter of 30 shows 30, then 29.
        binding.txtResendOTP.text = "Resend Code in ${loginFragment.counter} Sec"
        loginFragment.counter -= 1
    }

    override fun onFinish() {
        val binding = loginFragment.binding
        binding.txtResendOTP.text = "Resend Code"
    }
}
