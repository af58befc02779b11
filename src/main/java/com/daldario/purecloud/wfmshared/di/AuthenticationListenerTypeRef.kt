package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationListener
import m.b.b.o_2

/**
 * Lookup key for the shared AuthenticationListener.
 */
class AuthenticationListenerTypeRef : o_2<AuthenticationListener>()
