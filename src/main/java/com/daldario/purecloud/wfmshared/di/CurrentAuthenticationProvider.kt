/*
 * Reads the shared authentication value on each call, and returns null after logout.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationData

val CurrentAuthenticationProvider: () -> AuthenticationData? = { authentication }
