// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.model

/** Whether this launch is a fresh install or an update of the app. */
enum class AppStatus {
    INSTALL,
    UPDATE
}
