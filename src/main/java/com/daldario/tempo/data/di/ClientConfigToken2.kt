/*
 * Separate class carrying the same UtilProvider argument as ClientConfigToken.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken
import unnamed.UtilProvider

class ClientConfigToken2 : TypeToken<UtilProvider>()
