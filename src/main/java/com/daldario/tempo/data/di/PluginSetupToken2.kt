/*
 * Separate class with the same HttpTimeout configuration transformer argument as PluginSetupToken.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.HttpTimeout
import unnamed.TypeToken
import unnamed.Transformer

class PluginSetupToken2 : TypeToken<Transformer<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit>>()
