/*
 * Marker exception with no message and no cause; only its type distinguishes it.
 */
package com.daldario.tempo.domain.common

class AdherenceExplanationSubmitAfterActivityStartException : Exception(null as Throwable?)
