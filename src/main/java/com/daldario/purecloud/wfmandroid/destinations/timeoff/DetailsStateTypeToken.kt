package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.DetailsStateHolder
import unnamed.ProviderBase

/**
 * Captures DetailsStateHolder as the generic supertype used to build its DI type token.
 */
class DetailsStateTypeToken : ProviderBase<DetailsStateHolder>()
