package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Third key for MokoSetupToken's Transformer type, declared separately.
 */
class MokoSetupToken3 : TypeToken<Transformer<dev.icerock.moko.network.plugins.a.a_2, ConfigResult>>()
