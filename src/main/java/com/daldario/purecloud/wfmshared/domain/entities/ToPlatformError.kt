/*
 * Turns low-level network failures into the app's not-connected error.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import io.ktor.client.network.sockets.SocketTimeoutException

import java.net.SocketException
import java.net.UnknownHostException

/**
 * Unknown host, socket timeout and socket exceptions each become NotConnectedError wrapping the
 * throwable; anything else returns null.
 */
fun Throwable.toPlatformError(): Error? {
    return when(this) {
        is UnknownHostException -> Error.NotConnectedError(this)
        is SocketTimeoutException -> Error.NotConnectedError(this)
        is SocketException -> Error.NotConnectedError(this)
        else -> null
    }
}
