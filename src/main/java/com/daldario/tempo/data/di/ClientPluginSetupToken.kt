package com.daldario.tempo.data.di

import io.ktor.client.plugins.UserAgent
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Transformer from UserAgent.Config to Unit, its generic shape kept at runtime.
 */
class ClientPluginSetupToken : TypeToken<Transformer<UserAgent.Config, Unit>>()
