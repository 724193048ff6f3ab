// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx (before 21.x), which firebase-common 22.x no longer has: only the members this app calls.
package com.google.firebase.ktx

/**
 * Receiver of the Firebase Kotlin extensions: Firebase.crashlytics (stubs/sdk) and
 * Firebase.remoteConfig / remoteConfigSettings, which firebase-config 21.5.0 itself ships.
 */
object Firebase
