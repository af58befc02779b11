package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Same Transformer type as MokoSetupToken, declared as its own class.
 */
class MokoSetupToken2 : TypeToken<Transformer<dev.icerock.moko.network.plugins.a.a_2, ConfigResult>>()
