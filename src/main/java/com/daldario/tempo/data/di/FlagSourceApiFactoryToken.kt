package com.daldario.tempo.data.di

import unnamed.FlagSource2
import unnamed.Supplier2
import unnamed.TypeToken

/**
 * Supplier2 of FlagSource2; subclassing keeps the nested argument after erasure.
 */
class FlagSourceApiFactoryToken : TypeToken<Supplier2<FlagSource2>>()
