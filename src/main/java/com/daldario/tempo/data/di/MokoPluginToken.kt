package com.daldario.tempo.data.di

import unnamed.TypeToken

/**
 * Subclassing fixes the generic argument so it survives erasure at runtime.
 */
class MokoPluginToken : TypeToken<dev.icerock.moko.network.plugins.c.c_2>()
