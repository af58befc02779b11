/*
 * Fixes TypeToken's argument to StringContinuationService, readable through reflection at runtime.
 */
package com.daldario.tempo.data.di

import unnamed.StringContinuationService
import unnamed.TypeToken

class ContinuationServiceToken : TypeToken<StringContinuationService>()
