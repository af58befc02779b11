package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.ExceptionPlugin
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Nested Transformer type with Unit output, preserved past erasure.
 */
class MokoSetupToken : TypeToken<Transformer<ExceptionPlugin.Config, Unit>>()
