package com.daldario.tempo.data.di

import io.ktor.client.plugins.m
import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Repeats PluginSetupToken's Transformer type under a different class.
 */
class PluginSetupToken2 : TypeToken<Transformer<m.a, ConfigResult>>()
