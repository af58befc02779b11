package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Nested Transformer type with ConfigResult output, preserved past erasure.
 */
class MokoSetupToken : TypeToken<Transformer<dev.icerock.moko.network.plugins.a.a_2, ConfigResult>>()
