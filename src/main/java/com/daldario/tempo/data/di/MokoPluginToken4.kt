package com.daldario.tempo.data.di

import unnamed.TypeToken

/**
 * Another key with MokoPluginToken's generic argument, as a separate class.
 */
class MokoPluginToken4 : TypeToken<dev.icerock.moko.network.plugins.c.c_2>()
