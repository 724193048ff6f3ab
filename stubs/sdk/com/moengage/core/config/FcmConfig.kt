// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.config

/** Whether the SDK registers for FCM push tokens itself. */
class FcmConfig(val isRegistrationEnabled: Boolean)
