/*
 * Binds the dates list to a new CompleteDateTimeAdapter over the given dates, replacing any
 * adapter set before.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.CompleteDateTimeAdapter
import unnamed.DateComplete
import unnamed.TorRequestBinding

private fun bindDatesAdapter(dates: List<DateComplete>, binding: TorRequestBinding) {
    binding.datesList.adapter = CompleteDateTimeAdapter(dates)
}
