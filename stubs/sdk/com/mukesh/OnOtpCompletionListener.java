// Stand-in for OtpView (com.github.mukeshsolanki), which no package registry here serves: only the members this app calls.
package com.mukesh;

/** Told when every box of an OtpView is filled. */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
