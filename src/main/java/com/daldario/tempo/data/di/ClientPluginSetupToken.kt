package com.daldario.tempo.data.di

import io.ktor.client.plugins.o
import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Transformer from o.a to ConfigResult, its generic shape kept at runtime.
 */
class ClientPluginSetupToken : TypeToken<Transformer<o.a, ConfigResult>>()
