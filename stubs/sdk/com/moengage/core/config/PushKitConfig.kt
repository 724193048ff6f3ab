// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.config

/** Whether the SDK registers for Huawei Push Kit tokens itself. */
class PushKitConfig(val isRegistrationEnabled: Boolean)
