package unnamed

/**
 * A schedule screen that lists shifts and reacts when one is picked. Each screen overrides the
 * calls its lists make.
 */
interface ShiftInfoHost {
    fun onShiftInfoClick(listItem: ListItem) {}

    fun toggleShiftSelection(shiftInfoEvent: ShiftInfoEvent) {}
}
