/*
 * Builds a log tag from a class's simple name, or unknown when it has none.
 */
package com.daldario.purecloud.wfmshared.util

import kotlin.reflect.KClass

val KClass<*>.loggerTag: String
    get() {
        return simpleName ?: "unknown"
    }
