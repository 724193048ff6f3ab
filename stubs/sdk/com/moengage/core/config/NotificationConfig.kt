// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.config

/** Icons and colour (resource ids) for the SDK's push notifications, and how they are shown. */
class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)
