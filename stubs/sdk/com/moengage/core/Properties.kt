// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core

/** The attributes of one tracked event, in the order they were added. */
class Properties {
    internal val attributes = linkedMapOf<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }

    override fun toString(): String = attributes.toString()
}
