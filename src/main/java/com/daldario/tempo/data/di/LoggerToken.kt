/*
 * Fixes TypeToken's argument to StringConsumer2, recorded in the superclass signature.
 */
package com.daldario.tempo.data.di

import unnamed.StringConsumer2
import unnamed.TypeToken

class LoggerToken : TypeToken<StringConsumer2>()
