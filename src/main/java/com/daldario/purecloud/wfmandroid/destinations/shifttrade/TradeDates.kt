@file:JvmName("TradeDates")

package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import korlibs.time.Date

/**
 * Java callers hold a Date as its encoded int; this gives the Date itself, boxed, for a bundle.
 */
fun boxedDate(encoded: Int): java.io.Serializable = Date(encoded)
