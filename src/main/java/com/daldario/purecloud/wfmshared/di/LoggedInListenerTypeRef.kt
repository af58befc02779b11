package com.daldario.purecloud.wfmshared.di

import m.b.b.o_2

/**
 * Key for the listener that loggedIn calls with true once a session starts.
 */
class LoggedInListenerTypeRef : o_2<LoginListener>()
