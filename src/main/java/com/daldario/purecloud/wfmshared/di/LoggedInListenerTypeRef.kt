/*
 * Type token for LoginListener, the same type that LoggedOutListenerTypeRef carries.
 */
package com.daldario.purecloud.wfmshared.di

import unnamed.TypeToken

class LoggedInListenerTypeRef : TypeToken<LoginListener>()
