package unnamed

/**
 * Only clears leftover focus after a step; no intent is sent.
 */
private fun DestinationTimeOffCreate.clearStep() {
    clearStaleFocus()
}
