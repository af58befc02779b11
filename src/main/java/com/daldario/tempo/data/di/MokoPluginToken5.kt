/*
 * Further distinct class fixing the TypeToken argument to TokenProvider.
 */
package com.daldario.tempo.data.di

import dev.icerock.moko.network.plugins.TokenPlugin
import unnamed.TypeToken

class MokoPluginToken5 : TypeToken<TokenPlugin.TokenProvider>()
