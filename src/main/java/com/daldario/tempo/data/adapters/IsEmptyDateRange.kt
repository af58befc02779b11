/*
 * Function object that tells whether a date range holds no dates.
 */
package com.daldario.tempo.data.adapters

import korlibs.time.Date

internal object IsEmptyDateRange : (ClosedRange<Date>) -> Boolean {
    override fun invoke(from: ClosedRange<Date>) = from.isEmpty()
}
