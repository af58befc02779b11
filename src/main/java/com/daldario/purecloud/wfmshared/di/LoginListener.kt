package com.daldario.purecloud.wfmshared.di

/**
 * Extends a function type, so implementors provide invoke taking whether a user is logged in.
 */
interface LoginListener: (Boolean) -> Unit
