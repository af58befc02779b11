package unnamed

/**
 * What the confirm-drop screen asks of its store.
 */
sealed class ShiftIntent {
    /** Loads the shift, from the cache when it holds it. */
    object Load : ShiftIntent()

    /** Reloads the shift past the cache. */
    object Refresh : ShiftIntent()

    /** Leaves the screen without dropping. */
    object Close : ShiftIntent()

    /** Gives the loaded shift away. */
    object DropShift : ShiftIntent()

    /** Shows the loaded shift's details. */
    object OpenShift : ShiftIntent()
}
