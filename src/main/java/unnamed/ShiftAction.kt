package unnamed

/** What the confirm-drop store runs by itself once it starts. */
sealed class ShiftAction {
    /** Loads the shift, from the cache when it holds it. */
    data object Load : ShiftAction()
}
