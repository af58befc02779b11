package unnamed

/**
 * Only clears leftover focus after a date is set; nothing else happens.
 */
private fun DestinationTimeOffCreate.clearDateTimePicker() {
    clearStaleFocus()
}
