/*
 * Subclass fixing TypeToken's argument to UtilProvider, readable through reflection at runtime.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken
import unnamed.UtilProvider

class ClientConfigToken : TypeToken<UtilProvider>()
