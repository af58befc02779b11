/*
 * Third class carrying the ExceptionPlugin.Config-to-Unit transformer type.
 */
package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.ExceptionPlugin
import unnamed.TypeToken
import unnamed.Transformer

class MokoSetupToken3 : TypeToken<Transformer<ExceptionPlugin.Config, Unit>>()
