/*
 * Third class carrying the HttpTimeout capability configuration-to-Unit transformer type.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.HttpTimeout
import unnamed.TypeToken
import unnamed.Transformer

class PluginSetupToken3 : TypeToken<Transformer<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit>>()
