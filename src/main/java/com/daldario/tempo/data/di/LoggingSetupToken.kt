package com.daldario.tempo.data.di

import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Keeps the full nested Transformer type, which erasure would otherwise drop.
 */
class LoggingSetupToken : TypeToken<Transformer<io.ktor.client.plugins.logging.b.b_2, ConfigResult>>()
