/*
 * Six log levels declared from VERBOSE to NONE; ordinals follow this order.
 */
package com.daldario.tempo.domain.entities

enum class LoggingLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }
