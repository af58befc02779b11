/*
 * Exposes shared coroutine contexts, IO for background work and Main for UI. checkMainThread
 * throws IllegalStateException naming the current thread when it is not called on the main
 * looper's thread.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Commonly used Coroutine contexts
 */
public val bgContext: CoroutineContext = Dispatchers.IO
public val uiContext: CoroutineContext = Dispatchers.Main

fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
