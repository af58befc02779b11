/*
 * Separate class with the same ExceptionPlugin.Config transformer argument as MokoSetupToken.
 */
package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.ExceptionPlugin
import unnamed.TypeToken
import unnamed.Transformer

class MokoSetupToken2 : TypeToken<Transformer<ExceptionPlugin.Config, Unit>>()
