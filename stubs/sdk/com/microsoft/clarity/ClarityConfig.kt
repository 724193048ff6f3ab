// Stand-in for the Microsoft Clarity SDK, which no package registry here serves: only the members this app calls.
package com.microsoft.clarity

/** The Clarity project that sessions belong to. */
class ClarityConfig(val projectId: String)
