package unnamed

/** What a store runs by itself once it starts: its first load. */
sealed class ExecutorAction {
    data object Load : ExecutorAction()
}
