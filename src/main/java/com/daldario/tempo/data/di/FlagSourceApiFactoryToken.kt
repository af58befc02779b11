package com.daldario.tempo.data.di

import unnamed.FlagSource2
import unnamed.TypeToken

/**
 * Function returning FlagSource2; subclassing keeps the nested argument after erasure.
 */
class FlagSourceApiFactoryToken : TypeToken<() -> FlagSource2>()
