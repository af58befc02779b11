package com.daldario.tempo.data.di

import unnamed.TypeToken

/**
 * Same generic argument as MokoPluginToken and MokoPluginToken2, separate class.
 */
class MokoPluginToken5 : TypeToken<dev.icerock.moko.network.plugins.c.c_2>()
