package com.daldario.tempo.data.di

import io.ktor.client.plugins.HttpTimeout
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Transformer from the HttpTimeout configuration to Unit, readable at runtime through this
 * subclass.
 */
class PluginSetupToken : TypeToken<Transformer<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit>>()
