/*
 * Transformer from UserAgent.Config to Unit, fixed in the generic superclass signature.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.UserAgent
import unnamed.TypeToken
import unnamed.Transformer

class ClientPluginSetupToken2 : TypeToken<Transformer<UserAgent.Config, Unit>>()
