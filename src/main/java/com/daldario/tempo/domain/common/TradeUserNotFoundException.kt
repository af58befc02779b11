/*
 * No message, no cause, no fields; it is recognized only by its type.
 */
package com.daldario.tempo.domain.common

class TradeUserNotFoundException : Exception(null as Throwable?)
