package com.daldario.purecloud.wfmshared.di

import m.b.b.o_2

/**
 * Same type argument as the logged-in key; this listener is called with false.
 */
class LoggedOutListenerTypeRef : o_2<LoginListener>()
