/*
 * Type token for the AuthenticationListener interface.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationListener
import unnamed.TypeToken

class AuthenticationListenerTypeRef : TypeToken<AuthenticationListener>()
