/*
 * Separate class with the same StringConsumer2 argument as LoggerToken.
 */
package com.daldario.tempo.data.di

import unnamed.StringConsumer2
import unnamed.TypeToken

class LoggerToken2 : TypeToken<StringConsumer2>()
