package com.daldario.tempo.data.di

import unnamed.TypeToken

/**
 * Same generic argument as MokoPluginToken, declared as a separate class.
 */
class MokoPluginToken2 : TypeToken<dev.icerock.moko.network.plugins.c.c_2>()
