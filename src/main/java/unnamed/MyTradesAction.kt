package unnamed

/** What the My Trades store runs by itself once it starts. */
sealed class MyTradesAction {
    /** Loads the user's trades, from the cache when it holds them. */
    data object Load : MyTradesAction()
}
