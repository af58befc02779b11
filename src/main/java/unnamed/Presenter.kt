package unnamed

/** A screen's presenter passes the store's outcomes on to its view through these callbacks. */
typealias Presenter = TorCreateView
