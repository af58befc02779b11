package com.daldario.tempo.data.di

import io.ktor.client.plugins.m
import unnamed.ConfigResult
import unnamed.TypeToken
import unnamed.Transformer

/**
 * Transformer from m.a to ConfigResult, readable at runtime through this subclass.
 */
class PluginSetupToken : TypeToken<Transformer<m.a, ConfigResult>>()
