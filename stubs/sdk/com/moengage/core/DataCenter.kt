// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core

/** The MoEngage data centre an app's data goes to; this app names only the first. */
enum class DataCenter {
    DATA_CENTER_1
}
