/*
 * Pairs a value with the display name that toString returns.
 */
package com.daldario.purecloud.wfmshared.util

class NamedItem<T>(val item: T, private val name: String) {
    override fun toString(): String {
        return name
    }
}
