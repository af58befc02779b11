package com.daldario.purecloud.wfmandroid.destinations.timeoff

/**
 * Sets a new adapter over the given dates on every call, replacing any earlier adapter.
 */
private fun bindDatesAdapter(dates: List<*>, binding: TorRequestBinding) {
    binding.datesList.adapter = CompleteDateTimeAdapter(dates)
}
