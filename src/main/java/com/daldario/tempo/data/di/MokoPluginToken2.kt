/*
 * Separate class with the same TokenProvider argument as MokoPluginToken.
 */
package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.TokenPlugin
import unnamed.TypeToken

class MokoPluginToken2 : TypeToken<TokenPlugin.TokenProvider>()
