package com.daldario.purecloud.wfmshared.di

/**
 * Extends a function type, so implementors must provide invoke taking Nothing.
 */
interface LoginListener: (Nothing) -> Unit
