/*
 * Fixes TypeToken's argument to the moko TokenPlugin.TokenProvider type.
 */
package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.TokenPlugin
import unnamed.TypeToken

class MokoPluginToken : TypeToken<TokenPlugin.TokenProvider>()
