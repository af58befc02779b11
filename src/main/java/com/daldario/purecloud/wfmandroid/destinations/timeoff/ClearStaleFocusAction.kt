package com.daldario.purecloud.wfmandroid.destinations.timeoff

/** Clears the stale focus of the screen on each emitted event. */
class ClearStaleFocusAction(private val create: DestinationTimeOffCreate) : suspend (Unit) -> Unit {
    /**
     * Runs once per event; the Unit value carries no data.
     */
    override suspend operator fun invoke(unit: Unit) = with(create) { clearStaleFocus() }
}
