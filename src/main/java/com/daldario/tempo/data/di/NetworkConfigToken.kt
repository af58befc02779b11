/*
 * Fixes TypeToken's argument to NetworkConfig, readable through reflection at runtime.
 */
package com.daldario.tempo.data.di

import unnamed.NetworkConfig
import unnamed.TypeToken

class NetworkConfigToken : TypeToken<NetworkConfig>()
