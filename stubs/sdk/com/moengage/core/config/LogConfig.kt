// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.config

/** Log level (1 error … 5 verbose) up to which the SDK logs, and whether release builds log too. */
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
