/*
 * Another class carrying TokenPlugin.TokenProvider, identical to MokoPluginToken apart from name.
 */
package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.TokenPlugin
import unnamed.TypeToken

class MokoPluginToken4 : TypeToken<TokenPlugin.TokenProvider>()
