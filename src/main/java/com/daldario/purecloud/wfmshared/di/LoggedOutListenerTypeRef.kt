/*
 * Type token for LoginListener, the same type that LoggedInListenerTypeRef carries.
 */
package com.daldario.purecloud.wfmshared.di

import unnamed.TypeToken

class LoggedOutListenerTypeRef : TypeToken<LoginListener>()
