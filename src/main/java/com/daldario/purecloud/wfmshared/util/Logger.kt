/*
 * Forwards debug, error and verbose messages to Android Log, each with an optional cause, and
 * derives log tags from class names.
 */
package com.daldario.purecloud.wfmshared.util

import android.util.Log

import kotlin.reflect.KClass

object Logger {
    val KClass<*>.loggerTag: String
        get() = simpleName ?: "unknown"

    fun logDebug(tag: String, message: String, cause: Throwable? = null) {
        Log.d(tag, message, cause)
    }

    fun logError(tag: String, message: String, cause: Throwable? = null) {
        Log.e(tag, message, cause)
    }

    fun logVerbose(tag: String, message: String, cause: Throwable? = null) {
        Log.v(tag, message, cause)
    }
}
