/*
 * Third separate class with the same UserAgent.Config transformer argument.
 */
package com.daldario.tempo.data.di

import io.ktor.client.plugins.UserAgent
import unnamed.TypeToken
import unnamed.Transformer

class ClientPluginSetupToken3 : TypeToken<Transformer<UserAgent.Config, Unit>>()
