package unnamed

/**
 * Only clears leftover focus after the legend action; nothing else runs.
 */
private fun DestinationTimeOffCreate.clearLegend() {
    clearStaleFocus()
}
